/*
 * Two mutable flags that both start false until set.
 */
package app.dalvefen;

public final class EvsariaFlags {

    public boolean enabled;

    public boolean visible;
}
