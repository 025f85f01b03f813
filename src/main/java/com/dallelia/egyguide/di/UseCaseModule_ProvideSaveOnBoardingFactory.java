/*
 * Supplies SaveOnBoarding to Dagger by resolving a Repository, delegating construction to
 * UseCaseModule.INSTANCE and rejecting a null return.
 */
package com.dallelia.egyguide.di;

import com.dallelia.egyguide.domain.reporisotry.Repository;
import com.dallelia.egyguide.domain.usecase.onboarding.SaveOnBoarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSaveOnBoardingFactory implements Factory<SaveOnBoarding> {
  private final Provider<Repository> repositoryProvider;

  public UseCaseModule_ProvideSaveOnBoardingFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveOnBoarding get() {
    return provideSaveOnBoarding(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideSaveOnBoardingFactory create(
      Provider<Repository> repositoryProvider) {
    return new UseCaseModule_ProvideSaveOnBoardingFactory(repositoryProvider);
  }

  public static SaveOnBoarding provideSaveOnBoarding(Repository repository) {
    // Every call routes through the single UseCaseModule.INSTANCE object; only the Repository
    // argument varies between calls.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSaveOnBoarding(repository));
  }
}
