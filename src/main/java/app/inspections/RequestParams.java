package app.inspections;

import java.util.HashMap;

import app.common.NetworkMonitor;

/**
 * Mutable holder for request settings. retryEnabled starts true, and the other fields start false
 * or null.
 */
public final class RequestParams {
  public boolean enabled;
  
  public HashMap<String, Object> extras;
  
  public String token;
  
  public NetworkMonitor user;
  
  public boolean retryEnabled = true;
}
