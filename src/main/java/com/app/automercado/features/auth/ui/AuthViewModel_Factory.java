/*
 * Builds AuthViewModel instances by holding one Provider for each of the fifteen use cases the
 * view model takes, and asking all of them for a value whenever a view model is needed. The
 * constructor or create() receives the providers and only stores them. get() later calls each
 * provider in a fixed order and hands the results to newInstance(), which within this class is the
 * only call to the AuthViewModel constructor. Between get() calls the factory keeps no state apart
 * from the providers, so whether two view models share a use case object depends only on how each
 * provider behaves. Adding or removing a view model dependency means changing the fields, the
 * constructor, create(), get() and newInstance() together, giving it the same position in all of
 * them.
 */
package com.app.automercado.features.auth.ui;

import com.app.automercado.core.domain.usecases.GetDocumentTypesUseCase;
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.core.domain.usecases.GetTermsConditionsUseCase;
import com.app.automercado.core.domain.usecases.SetDocumentTypeSelectedUseCase;
import com.app.automercado.core.domain.usecases.validations.ConfirmPasswordValidationUseCase;
import com.app.automercado.core.domain.usecases.validations.DocumentValidationUseCase;
import com.app.automercado.core.domain.usecases.validations.EmailValidationUseCase;
import com.app.automercado.core.domain.usecases.validations.PasswordValidationUseCase;
import com.app.automercado.core.domain.usecases.validations.PhoneNumberValidationUseCase;
import com.app.automercado.features.auth.domain.usecases.RegisterUserUseCase;
import com.app.automercado.features.auth.domain.usecases.SendValidationCodeUseCase;
import com.app.automercado.features.auth.domain.usecases.SignInAnonymouslyUseCase;
import com.app.automercado.features.auth.domain.usecases.SignInWithEmailAndPasswordUseCase;
import com.app.automercado.features.auth.domain.usecases.ValidateIdentityUseCase;
import com.app.automercado.features.auth.domain.usecases.VerifyValidationCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as a Provider of AuthViewModel, since Dagger's Factory extends Provider. It caches nothing,
 * so every get() returns a new view model.
 */
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Each provider field is final, set once in the constructor and read only in get(). The fields
   * follow the parameter order of newInstance().
   */
  private final Provider<SignInAnonymouslyUseCase> signInAnonymouslyProvider;

  private final Provider<SignInWithEmailAndPasswordUseCase> signInWithEmailAndPasswordProvider;

  private final Provider<ValidateIdentityUseCase> validateIdentityProvider;

  private final Provider<GetDocumentTypesUseCase> getDocumentTypesProvider;

  private final Provider<SetDocumentTypeSelectedUseCase> setDocumentTypeSelectedProvider;

  private final Provider<RegisterUserUseCase> registerUserProvider;

  private final Provider<EmailValidationUseCase> emailValidationProvider;

  private final Provider<PasswordValidationUseCase> passwordValidationProvider;

  private final Provider<ConfirmPasswordValidationUseCase> confirmPasswordValidationProvider;

  private final Provider<PhoneNumberValidationUseCase> phoneNumberValidationProvider;

  private final Provider<DocumentValidationUseCase> documentValidationProvider;

  private final Provider<GetTermsConditionsUseCase> getTermsConditionsProvider;

  private final Provider<SendValidationCodeUseCase> sendValidationCodeProvider;

  private final Provider<VerifyValidationCodeUseCase> verifyValidationCodeProvider;

  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  /**
   * Stores the providers without calling or null-checking them, so creating the factory resolves
   * no use case. A null provider only surfaces as a NullPointerException when get() dereferences
   * it.
   */
  public AuthViewModel_Factory(Provider<SignInAnonymouslyUseCase> signInAnonymouslyProvider,
      Provider<SignInWithEmailAndPasswordUseCase> signInWithEmailAndPasswordProvider,
      Provider<ValidateIdentityUseCase> validateIdentityProvider,
      Provider<GetDocumentTypesUseCase> getDocumentTypesProvider,
      Provider<SetDocumentTypeSelectedUseCase> setDocumentTypeSelectedProvider,
      Provider<RegisterUserUseCase> registerUserProvider,
      Provider<EmailValidationUseCase> emailValidationProvider,
      Provider<PasswordValidationUseCase> passwordValidationProvider,
      Provider<ConfirmPasswordValidationUseCase> confirmPasswordValidationProvider,
      Provider<PhoneNumberValidationUseCase> phoneNumberValidationProvider,
      Provider<DocumentValidationUseCase> documentValidationProvider,
      Provider<GetTermsConditionsUseCase> getTermsConditionsProvider,
      Provider<SendValidationCodeUseCase> sendValidationCodeProvider,
      Provider<VerifyValidationCodeUseCase> verifyValidationCodeProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider) {
    this.signInAnonymouslyProvider = signInAnonymouslyProvider;
    this.signInWithEmailAndPasswordProvider = signInWithEmailAndPasswordProvider;
    this.validateIdentityProvider = validateIdentityProvider;
    this.getDocumentTypesProvider = getDocumentTypesProvider;
    this.setDocumentTypeSelectedProvider = setDocumentTypeSelectedProvider;
    this.registerUserProvider = registerUserProvider;
    this.emailValidationProvider = emailValidationProvider;
    this.passwordValidationProvider = passwordValidationProvider;
    this.confirmPasswordValidationProvider = confirmPasswordValidationProvider;
    this.phoneNumberValidationProvider = phoneNumberValidationProvider;
    this.documentValidationProvider = documentValidationProvider;
    this.getTermsConditionsProvider = getTermsConditionsProvider;
    this.sendValidationCodeProvider = sendValidationCodeProvider;
    this.verifyValidationCodeProvider = verifyValidationCodeProvider;
    this.getSessionDataProvider = getSessionDataProvider;
  }

  /**
   * Resolves every dependency afresh on each call. Java evaluates the arguments left to right, so
   * signInAnonymouslyProvider is asked first and getSessionDataProvider last. If any provider
   * throws, the providers after it are never called and no view model is built: a failure in
   * registerUserProvider, the sixth, leaves the last nine untouched.
   */
  @Override
  public AuthViewModel get() {
    return newInstance(signInAnonymouslyProvider.get(), signInWithEmailAndPasswordProvider.get(), validateIdentityProvider.get(), getDocumentTypesProvider.get(), setDocumentTypeSelectedProvider.get(), registerUserProvider.get(), emailValidationProvider.get(), passwordValidationProvider.get(), confirmPasswordValidationProvider.get(), phoneNumberValidationProvider.get(), documentValidationProvider.get(), getTermsConditionsProvider.get(), sendValidationCodeProvider.get(), verifyValidationCodeProvider.get(), getSessionDataProvider.get());
  }

  /**
   * Static counterpart of the constructor that forwards all fifteen providers unchanged and
   * returns a new factory on every call. Nothing is shared between factories created this way.
   */
  public static AuthViewModel_Factory create(
      Provider<SignInAnonymouslyUseCase> signInAnonymouslyProvider,
      Provider<SignInWithEmailAndPasswordUseCase> signInWithEmailAndPasswordProvider,
      Provider<ValidateIdentityUseCase> validateIdentityProvider,
      Provider<GetDocumentTypesUseCase> getDocumentTypesProvider,
      Provider<SetDocumentTypeSelectedUseCase> setDocumentTypeSelectedProvider,
      Provider<RegisterUserUseCase> registerUserProvider,
      Provider<EmailValidationUseCase> emailValidationProvider,
      Provider<PasswordValidationUseCase> passwordValidationProvider,
      Provider<ConfirmPasswordValidationUseCase> confirmPasswordValidationProvider,
      Provider<PhoneNumberValidationUseCase> phoneNumberValidationProvider,
      Provider<DocumentValidationUseCase> documentValidationProvider,
      Provider<GetTermsConditionsUseCase> getTermsConditionsProvider,
      Provider<SendValidationCodeUseCase> sendValidationCodeProvider,
      Provider<VerifyValidationCodeUseCase> verifyValidationCodeProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider) {
    // The arguments go to the constructor in its own parameter order, so reordering the parameters
    // of one requires the same change in the other.
    return new AuthViewModel_Factory(signInAnonymouslyProvider, signInWithEmailAndPasswordProvider, validateIdentityProvider, getDocumentTypesProvider, setDocumentTypeSelectedProvider, registerUserProvider, emailValidationProvider, passwordValidationProvider, confirmPasswordValidationProvider, phoneNumberValidationProvider, documentValidationProvider, getTermsConditionsProvider, sendValidationCodeProvider, verifyValidationCodeProvider, getSessionDataProvider);
  }

  /**
   * Builds a view model directly from already resolved use cases, bypassing the providers. Each
   * argument passes straight through, in the same position, to the AuthViewModel constructor, so
   * the order here must match that constructor's parameter list.
   */
  public static AuthViewModel newInstance(SignInAnonymouslyUseCase signInAnonymouslyUseCase,
      SignInWithEmailAndPasswordUseCase signInWithEmailAndPasswordUseCase,
      ValidateIdentityUseCase validateIdentityUseCase,
      GetDocumentTypesUseCase getDocumentTypesUseCase,
      SetDocumentTypeSelectedUseCase setDocumentTypeSelectedUseCase,
      RegisterUserUseCase registerUserUseCase, EmailValidationUseCase emailValidationUseCase,
      PasswordValidationUseCase passwordValidationUseCase,
      ConfirmPasswordValidationUseCase confirmPasswordValidationUseCase,
      PhoneNumberValidationUseCase phoneNumberValidationUseCase,
      DocumentValidationUseCase documentValidationUseCase,
      GetTermsConditionsUseCase getTermsConditionsUseCase,
      SendValidationCodeUseCase sendValidationCodeUseCase,
      VerifyValidationCodeUseCase verifyValidationCodeUseCase,
      GetSessionDataUseCase getSessionDataUseCase) {
    return new AuthViewModel(signInAnonymouslyUseCase, signInWithEmailAndPasswordUseCase, validateIdentityUseCase, getDocumentTypesUseCase, setDocumentTypeSelectedUseCase, registerUserUseCase, emailValidationUseCase, passwordValidationUseCase, confirmPasswordValidationUseCase, phoneNumberValidationUseCase, documentValidationUseCase, getTermsConditionsUseCase, sendValidationCodeUseCase, verifyValidationCodeUseCase, getSessionDataUseCase);
  }
}
