package app.coroutine;

import kotlinx.coroutines.l0_2;
import kotlinx.coroutines.n1_2;

/**
 * Declares no members. All behaviour comes from n1_2 and l0_2.
 */
public abstract class AbstractCoroutineHandler extends n1_2 implements l0_2 {
}
