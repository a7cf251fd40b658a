/*
 * Enumerates three plain constants, INDEXED, PRIMARY_KEY and REQUIRED, carrying no data.
 */
package io.realm;

public enum g0_2 {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
  }
