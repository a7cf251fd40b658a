package app.inspections;

import java.util.HashMap;

import app.common.NetworkMonitor;

/**
 * Mutable holder for request settings. retry starts true, and the other fields start false
 * or null.
 */
public final class RequestParams {
  public boolean refresh;
  
  public HashMap<String, Object> extras;
  
  public String searchKey;
  
  public NetworkMonitor networkChecker;
  
  public boolean retry = true;
}
