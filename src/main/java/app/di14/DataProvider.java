/*
 * Exposes the account service lookup that AppComponent implements with its cached provider.
 */
package app.di14;

import app.itp2.ItpService;

public interface DataProvider {
  ItpService getAccount();
}
