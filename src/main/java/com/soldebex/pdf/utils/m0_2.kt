package com.soldebex.pdf.utils

/**
 * A viewer helper type of the PDF SDK that the app's merged callback class implements; it names
 * no member of its own.
 */
interface m0_2
