package features;

import app.issues.mapping.IssueMapper;
import app.pins2.PinMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the pin mapper on the issue mapper of the given provider. kind is kept as given; the
 * application component builds it with 1. Each get() builds a new mapper.
 */
public final class FeatureProviderFactory implements Factory {

  public final Provider issueMapperProvider;

  public final int kind;

  public FeatureProviderFactory(Provider issueMapperProvider, int kind) {
    this.issueMapperProvider = issueMapperProvider;
    this.kind = kind;
  }

  @Override
  public final Object get() {
    return new PinMapper((IssueMapper) issueMapperProvider.get());
  }
}
