// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.filters;

public class StreamSource {
}
