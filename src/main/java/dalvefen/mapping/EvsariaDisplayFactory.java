package dalvefen.mapping;

/**
 * The display factory the punch-list DTO mapper is built around. It holds no state: the graph makes
 * a new one for each mapper (EvsariaDisplayFactoryProvider).
 */
public final class EvsariaDisplayFactory {
}
