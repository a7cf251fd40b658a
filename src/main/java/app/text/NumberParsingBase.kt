package app.text

/** The base of [NumberParsing]; the parsing itself is in NumberParsing's companion. */
open class NumberParsingBase
