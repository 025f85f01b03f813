/*
 * Supplies ReadOnBoarding to Dagger by resolving a Repository and passing it to
 * UseCaseModule.INSTANCE, then rejecting a null result.
 */
package com.dallelia.egyguide.di;

import com.dallelia.egyguide.domain.reporisotry.Repository;
import com.dallelia.egyguide.domain.usecase.onboarding.ReadOnBoarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideReadOnBoardingFactory implements Factory<ReadOnBoarding> {
  private final Provider<Repository> repositoryProvider;

  public UseCaseModule_ProvideReadOnBoardingFactory(Provider<Repository> repositoryProvider) {
    // Only the provider is stored, not a Repository, so nothing is resolved until get() runs;
    // building the factory never touches the repository binding.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadOnBoarding get() {
    return provideReadOnBoarding(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideReadOnBoardingFactory create(
      Provider<Repository> repositoryProvider) {
    return new UseCaseModule_ProvideReadOnBoardingFactory(repositoryProvider);
  }

  public static ReadOnBoarding provideReadOnBoarding(Repository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideReadOnBoarding(repository));
  }
}
