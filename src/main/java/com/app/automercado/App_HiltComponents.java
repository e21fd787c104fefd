/*
 * Declares the Dagger component tree that Hilt uses for dependency injection in this app. The tree
 * runs from an application-wide root down through activity-retained, activity, ViewModel,
 * fragment, service and view levels. Each child is attached to its parent by a small module whose
 * subcomponents attribute names the child and whose single @Binds method exposes the child's
 * Builder as Hilt's generic builder type. A child can only be built from a builder taken out of
 * its already-created parent, and every binding installed higher up is visible in all of its
 * descendants. Each component also implements the entry-point and injector interfaces through
 * which Hilt's runtime managers, ViewModel factories and the injected activity and fragments reach
 * it.
 */
package com.app.automercado;

import com.app.automercado.activities.MainActivity_GeneratedInjector;
import com.app.automercado.di.AppModule;
import com.app.automercado.di.NetworkModule;
import com.app.automercado.di.RepositoryModule;
import com.app.automercado.features.auth.ui.AuthFragment_GeneratedInjector;
import com.app.automercado.features.auth.ui.AuthViewModel_HiltModules;
import com.app.automercado.features.auth.ui.components.dialogs.forgotpassword.ForgotPasswordDialogFragment_GeneratedInjector;
import com.app.automercado.features.auth.ui.components.dialogs.forgotpassword.ForgotPasswordViewModel_HiltModules;
import com.app.automercado.features.auth.ui.components.dialogs.restorepassword.RestorePasswordDialogFragment_GeneratedInjector;
import com.app.automercado.features.auth.ui.components.dialogs.restorepassword.RestorePasswordViewModel_HiltModules;
import com.app.automercado.features.autofrecuentwallet.ui.AutoFrequentWalletFragment_GeneratedInjector;
import com.app.automercado.features.autofrecuentwallet.ui.AutoFrequentWalletViewModel_HiltModules;
import com.app.automercado.features.cart.ui.CartFragment_GeneratedInjector;
import com.app.automercado.features.cart.ui.CartViewModel_HiltModules;
import com.app.automercado.features.checkout.ui.CheckoutFragment_GeneratedInjector;
import com.app.automercado.features.checkout.ui.CheckoutViewModel_HiltModules;
import com.app.automercado.features.digitalinvoice.ui.DigitalInvoiceFragment_GeneratedInjector;
import com.app.automercado.features.digitalinvoice.ui.DigitalInvoiceViewModel_HiltModules;
import com.app.automercado.features.home.ui.HomeFragment_GeneratedInjector;
import com.app.automercado.features.home.ui.HomeViewModel_HiltModules;
import com.app.automercado.features.order.ui.detail.OrderDetailFragment_GeneratedInjector;
import com.app.automercado.features.order.ui.detail.OrderDetailViewModel_HiltModules;
import com.app.automercado.features.paymentmethod.ui.PaymentMethodFragment_GeneratedInjector;
import com.app.automercado.features.paymentmethod.ui.PaymentMethodViewModel_HiltModules;
import com.app.automercado.features.paymentmethod.ui.choose.PaymentMethodChooseFragment_GeneratedInjector;
import com.app.automercado.features.paymentmethod.ui.choose.PaymentMethodChooseViewModel_HiltModules;
import com.app.automercado.features.paymentmethod.ui.form.PaymentMethodFormFragment_GeneratedInjector;
import com.app.automercado.features.paymentmethod.ui.form.PaymentMethodFormViewModel_HiltModules;
import com.app.automercado.features.product.ui.components.dialogs.productcomment.ProductCommentDialogFragment_GeneratedInjector;
import com.app.automercado.features.product.ui.components.dialogs.productcomment.ProductCommentViewModel_HiltModules;
import com.app.automercado.features.product.ui.detail.ProductDetailFragment_GeneratedInjector;
import com.app.automercado.features.product.ui.detail.ProductDetailViewModel_HiltModules;
import com.app.automercado.features.product.ui.search.ProductSearchDetailFragment_GeneratedInjector;
import com.app.automercado.features.product.ui.search.ProductSearchDetailViewModel_HiltModules;
import com.app.automercado.features.profile.ui.ProfileFragment_GeneratedInjector;
import com.app.automercado.features.profile.ui.ProfileViewModel_HiltModules;
import com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog.DeleteAccountDialogFragment_GeneratedInjector;
import com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog.DeleteAccountViewModel_HiltModules;
import com.app.automercado.features.quickshopping.ui.QuickShoppingFragment_GeneratedInjector;
import com.app.automercado.features.quickshopping.ui.QuickShoppingViewModel_HiltModules;
import com.app.automercado.features.quickshopping.ui.detail.QuickShoppingDetailFragment_GeneratedInjector;
import com.app.automercado.features.quickshopping.ui.detail.QuickShoppingDetailViewModel_HiltModules;
import com.app.automercado.features.recipe.ui.RecipesFragment_GeneratedInjector;
import com.app.automercado.features.recipe.ui.RecipesViewModel_HiltModules;
import com.app.automercado.features.recipe.ui.detail.RecipeDetailFragment_GeneratedInjector;
import com.app.automercado.features.recipe.ui.detail.RecipeDetailViewModel_HiltModules;
import com.app.automercado.features.shippingmethod.ui.ShippingMethodFragment_GeneratedInjector;
import com.app.automercado.features.shippingmethod.ui.ShippingMethodViewModel_HiltModules;
import com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup.HomeShippingMethodSetupViewModel_HiltModules;
import com.app.automercado.features.shippingmethod.ui.components.dialogs.pickupshippingsetup.PickUpShippingMethodSetupViewModel_HiltModules;
import com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage.ShippingMethodCoverageFragment_GeneratedInjector;
import com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage.ShippingMethodCoverageViewModel_HiltModules;
import com.app.automercado.features.shoppinglist.ui.ShoppingListFragment_GeneratedInjector;
import com.app.automercado.features.shoppinglist.ui.assistant.ShoppingListAssistantDetailFragment_GeneratedInjector;
import com.app.automercado.features.shoppinglist.ui.assistant.ShoppingListAssistantDetailViewModel_HiltModules;
import com.app.automercado.features.shoppinglist.ui.detail.ShoppingListDetailFragment_GeneratedInjector;
import com.app.automercado.features.shoppinglist.ui.detail.ShoppingListDetailViewModel_HiltModules;
import com.app.automercado.features.splash.SplashFragment_GeneratedInjector;
import com.app.automercado.features.splash.SplashViewModel_HiltModules;
import com.app.automercado.ui.components.dialogs.termsconditions.TermsConditionsDialogFragment_GeneratedInjector;
import com.app.automercado.ui.components.dialogs.termsconditions.TermsConditionsViewModel_HiltModules;
import com.app.automercado.ui.fragments.home.components.HomeHeaderFragment_GeneratedInjector;
import com.app.automercado.ui.fragments.home.components.HomeHeaderViewModel_HiltModules;
import com.app.automercado.ui.fragments.home.components.HomeShippingMethodFragment_GeneratedInjector;
import com.app.automercado.ui.fragments.home.components.HomeShippingMethodSetupDialogFragment_GeneratedInjector;
import com.app.automercado.ui.fragments.home.components.PickUpShippingMethodSetupDialogFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; it only groups the nested modules and components.
   */
  private App_HiltComponents() {
  }

  /**
   * Installing this module in a component makes ServiceC that component's child. SingletonC
   * installs it, so a service's component has the application component as its parent.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Maps ServiceC's own Builder to Hilt's ServiceComponentBuilder type. Code that only knows the
     * generic type can then ask SingletonC for it through ServiceComponentBuilderEntryPoint and
     * get a ServiceC builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * SingletonC installs this module, which attaches ActivityRetainedC directly below the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Satisfies the ActivityRetainedComponentBuilder that SingletonC returns through its
     * activity-retained builder entry point. Without this binding, that entry-point method would
     * have nothing to return.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so each ActivityC is a child of the retained component
   * and sees its bindings, including the ViewModel key modules.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Backs ActivityComponentBuilderEntryPoint on ActivityRetainedC, the path by which an
     * ActivityC gets built.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityC installs this module, so every fragment component is parented by an activity
   * component and can use its bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Returned through FragmentComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, making ViewC a sibling of FragmentC. It serves views tied to
   * an activity rather than to a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Reached through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, not ActivityC. As a result, ViewModel components sit
   * beside activity components: they can use activity-retained and application bindings, but
   * nothing installed in ActivityC or below.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * The generic ViewModelComponentBuilder bound here is what the activity and fragment ViewModel
     * factories request when they build a ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * FragmentC installs this module, so ViewWithFragmentC sees fragment bindings as well as
   * everything above the fragment.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A child of SingletonC with no modules and no children of its own, so a service can be injected
   * only with application-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Its methods come from ServiceComponentBuilder, the type that ServiceCBuilderModule binds it
     * to.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each KeyModule adds one ViewModel class to the key set that HiltViewModelFactory checks to
   * decide whether Hilt builds a requested ViewModel or hands it to the default factory. The keys
   * live here, one level above ViewModelC, so the factory can check them before any ViewModelC
   * exists. The two ShippingMethodViewModel entries come from different packages; the second is
   * fully qualified because its simple name clashes with the imported one. The lifecycle module
   * supplies the retained-lifecycle object behind the lifecycle entry point below.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.KeyModule.class,
          AutoFrequentWalletViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DigitalInvoiceViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeHeaderViewModel_HiltModules.KeyModule.class,
          HomeShippingMethodSetupViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          PaymentMethodChooseViewModel_HiltModules.KeyModule.class,
          PaymentMethodFormViewModel_HiltModules.KeyModule.class,
          PaymentMethodViewModel_HiltModules.KeyModule.class,
          PickUpShippingMethodSetupViewModel_HiltModules.KeyModule.class,
          ProductCommentViewModel_HiltModules.KeyModule.class,
          ProductDetailViewModel_HiltModules.KeyModule.class,
          ProductSearchDetailViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QuickShoppingDetailViewModel_HiltModules.KeyModule.class,
          QuickShoppingViewModel_HiltModules.KeyModule.class,
          RecipeDetailViewModel_HiltModules.KeyModule.class,
          RecipesViewModel_HiltModules.KeyModule.class,
          RestorePasswordViewModel_HiltModules.KeyModule.class,
          ShippingMethodCoverageViewModel_HiltModules.KeyModule.class,
          ShippingMethodViewModel_HiltModules.KeyModule.class,
          com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod.ShippingMethodViewModel_HiltModules.KeyModule.class,
          ShoppingListAssistantDetailViewModel_HiltModules.KeyModule.class,
          ShoppingListDetailViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          TermsConditionsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained from SingletonC through the activity-retained builder entry point that SingletonC
    // implements. This means a retained component can exist only after the root does.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Each BindsModule puts one ViewModel into the provider map that HiltViewModelFactory reads
   * through ViewModelFactoriesEntryPoint after building this component. Every class with a
   * KeyModule in ActivityRetainedC has its BindsModule here. Adding a ViewModel to one list but
   * not the other would leave either a key with no provider or a provider the factory never
   * selects. HiltWrapper_HiltViewModelFactory_ViewModelModule supplies what that factory needs
   * inside this component.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          AutoFrequentWalletViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DigitalInvoiceViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeHeaderViewModel_HiltModules.BindsModule.class,
          HomeShippingMethodSetupViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          PaymentMethodChooseViewModel_HiltModules.BindsModule.class,
          PaymentMethodFormViewModel_HiltModules.BindsModule.class,
          PaymentMethodViewModel_HiltModules.BindsModule.class,
          PickUpShippingMethodSetupViewModel_HiltModules.BindsModule.class,
          ProductCommentViewModel_HiltModules.BindsModule.class,
          ProductDetailViewModel_HiltModules.BindsModule.class,
          ProductSearchDetailViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QuickShoppingDetailViewModel_HiltModules.BindsModule.class,
          QuickShoppingViewModel_HiltModules.BindsModule.class,
          RecipeDetailViewModel_HiltModules.BindsModule.class,
          RecipesViewModel_HiltModules.BindsModule.class,
          RestorePasswordViewModel_HiltModules.BindsModule.class,
          ShippingMethodCoverageViewModel_HiltModules.BindsModule.class,
          ShippingMethodViewModel_HiltModules.BindsModule.class,
          com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod.ShippingMethodViewModel_HiltModules.BindsModule.class,
          ShoppingListAssistantDetailViewModel_HiltModules.BindsModule.class,
          ShoppingListDetailViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TermsConditionsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule supplies this builder as ViewModelComponentBuilder. The factory
    // builds a fresh ViewModelC from it for each ViewModel it creates through Hilt.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * MainActivity's is the only activity injector this component implements, so any other injected
   * activity would need its injector added to this list. The two ViewModel factory entry points
   * let the activity's default factory be wrapped, so ViewModels with a key in ActivityRetainedC
   * are built through ViewModelC. The two builder entry points hand out FragmentC and ViewC
   * builders from the modules installed here.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Built from the ActivityComponentBuilder that ActivityRetainedC exposes, so an ActivityC can
    // only be created once its retained parent exists.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Implements one injector interface for each injected fragment or dialog fragment. Hilt injects
   * a fragment by casting this component to that fragment's injector, so a fragment whose injector
   * is missing from this list fails at injection time. FragmentEntryPoint lets each fragment wrap
   * its default ViewModel factory the same way ActivityC does. The ViewWithFragment entry point
   * hands out builders for views created under a fragment.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AuthFragment_GeneratedInjector,
      ForgotPasswordDialogFragment_GeneratedInjector,
      RestorePasswordDialogFragment_GeneratedInjector,
      AutoFrequentWalletFragment_GeneratedInjector,
      CartFragment_GeneratedInjector,
      CheckoutFragment_GeneratedInjector,
      DigitalInvoiceFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      OrderDetailFragment_GeneratedInjector,
      PaymentMethodFragment_GeneratedInjector,
      PaymentMethodChooseFragment_GeneratedInjector,
      PaymentMethodFormFragment_GeneratedInjector,
      ProductCommentDialogFragment_GeneratedInjector,
      ProductDetailFragment_GeneratedInjector,
      ProductSearchDetailFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      DeleteAccountDialogFragment_GeneratedInjector,
      QuickShoppingFragment_GeneratedInjector,
      QuickShoppingDetailFragment_GeneratedInjector,
      RecipesFragment_GeneratedInjector,
      RecipeDetailFragment_GeneratedInjector,
      ShippingMethodFragment_GeneratedInjector,
      ShippingMethodCoverageFragment_GeneratedInjector,
      ShoppingListFragment_GeneratedInjector,
      ShoppingListAssistantDetailFragment_GeneratedInjector,
      ShoppingListDetailFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      TermsConditionsDialogFragment_GeneratedInjector,
      HomeHeaderFragment_GeneratedInjector,
      HomeShippingMethodFragment_GeneratedInjector,
      HomeShippingMethodSetupDialogFragment_GeneratedInjector,
      PickUpShippingMethodSetupDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained through FragmentComponentBuilderEntryPoint on the parent ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no children, so views created against an activity see only activity,
   * retained and application bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this builder to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The leaf of the fragment branch: views under a fragment see fragment, activity, retained and
   * application bindings, in that order of nearness.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this builder to ViewWithFragmentComponentBuilder, and
     * it is handed out only by a FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
