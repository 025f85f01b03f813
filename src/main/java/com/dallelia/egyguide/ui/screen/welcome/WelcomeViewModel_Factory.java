/*
 * Builds WelcomeViewModel instances for Dagger. get resolves a SaveOnBoarding from the stored
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider
 * without resolving it.
 */
package com.dallelia.egyguide.ui.screen.welcome;

import com.dallelia.egyguide.domain.usecase.onboarding.SaveOnBoarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<SaveOnBoarding> saveOnBoardingProvider;

  public WelcomeViewModel_Factory(Provider<SaveOnBoarding> saveOnBoardingProvider) {
    this.saveOnBoardingProvider = saveOnBoardingProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // The provider is queried on every get, so whether instances share one SaveOnBoarding depends
    // on that provider's scope.
    return newInstance(saveOnBoardingProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<SaveOnBoarding> saveOnBoardingProvider) {
    return new WelcomeViewModel_Factory(saveOnBoardingProvider);
  }

  public static WelcomeViewModel newInstance(SaveOnBoarding saveOnBoarding) {
    return new WelcomeViewModel(saveOnBoarding);
  }
}
