package io.realm;

public interface eg_2 {
    String realmGet$name();

    void realmSet$name(String name);

    /**
     * Both accessors share the spelling isEffecive; renaming one alone breaks the pair.
     */
    Boolean realmGet$isEffecive();

    void realmSet$isEffecive(Boolean isEffective);
}
