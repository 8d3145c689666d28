/*
 * Wires the activity-level object graph: it takes an AppComponent, wraps each of its provision
 * methods in a provider, and builds from those providers the controllers, presenters and members
 * injectors that screens and controllers ask for. Creation runs in a fixed order:
 * Builder.appComponent must be called before build, build calls the private constructor, and the
 * constructor runs initialize, which assigns every provider and injector field. The provision
 * methods hand the AppComponent values back out through those wrapping providers. Each inject
 * method applies one stored members injector to an object created outside this component, such as
 * an activity or fragment. List and detail presenters share controller providers: for example,
 * partnerControllerProvider feeds both the partners presenter and the partner detail presenter.
 */
package com.landerex.uac.di.component;

import android.app.Application;
import android.content.Context;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.PreferenceManager;
import com.landerex.uac.domain.controller.ContactController;
import com.landerex.uac.domain.controller.ContactController_Factory;
import com.landerex.uac.domain.controller.EventController;
import com.landerex.uac.domain.controller.EventController_Factory;
import com.landerex.uac.domain.controller.EventController_MembersInjector;
import com.landerex.uac.domain.controller.InformationController;
import com.landerex.uac.domain.controller.InformationController_Factory;
import com.landerex.uac.domain.controller.InformationController_MembersInjector;
import com.landerex.uac.domain.controller.LanguageController;
import com.landerex.uac.domain.controller.LanguageController_MembersInjector;
import com.landerex.uac.domain.controller.PartnerController;
import com.landerex.uac.domain.controller.PartnerController_Factory;
import com.landerex.uac.domain.controller.PartnerController_MembersInjector;
import com.landerex.uac.domain.controller.ProductsController;
import com.landerex.uac.domain.controller.ProductsController_Factory;
import com.landerex.uac.domain.controller.ProductsController_MembersInjector;
import com.landerex.uac.domain.model.CategoryModel;
import com.landerex.uac.domain.model.EventModel;
import com.landerex.uac.domain.model.InformationModel;
import com.landerex.uac.domain.model.PaginationModel;
import com.landerex.uac.domain.model.PartnerModel;
import com.landerex.uac.domain.model.PlaceModel;
import com.landerex.uac.domain.model.SyncDataModel;
import com.landerex.uac.domain.repository.ApiEvents;
import com.landerex.uac.domain.repository.ApiProducts;
import com.landerex.uac.domain.repository.ApiService;
import com.landerex.uac.view.presentation.contact.ContactPresenter;
import com.landerex.uac.view.presentation.contact.ContactPresenter_Factory;
import com.landerex.uac.view.presentation.contact.ContactPresenter_MembersInjector;
import com.landerex.uac.view.presentation.home.EventsDetailPresenter;
import com.landerex.uac.view.presentation.home.EventsDetailPresenter_Factory;
import com.landerex.uac.view.presentation.home.EventsPresenter;
import com.landerex.uac.view.presentation.home.EventsPresenter_Factory;
import com.landerex.uac.view.presentation.home.EventsPresenter_MembersInjector;
import com.landerex.uac.view.presentation.home.InformationDetailPresenter;
import com.landerex.uac.view.presentation.home.InformationDetailPresenter_Factory;
import com.landerex.uac.view.presentation.home.InformationPresenter;
import com.landerex.uac.view.presentation.home.InformationPresenter_Factory;
import com.landerex.uac.view.presentation.home.InformationPresenter_MembersInjector;
import com.landerex.uac.view.presentation.partners.PartnerDetailPresenter;
import com.landerex.uac.view.presentation.partners.PartnerDetailPresenter_Factory;
import com.landerex.uac.view.presentation.partners.PartnerDetailPresenter_MembersInjector;
import com.landerex.uac.view.presentation.partners.PartnersPresenter;
import com.landerex.uac.view.presentation.partners.PartnersPresenter_Factory;
import com.landerex.uac.view.presentation.partners.PartnersPresenter_MembersInjector;
import com.landerex.uac.view.presentation.products.CategoryPresenter;
import com.landerex.uac.view.presentation.products.CategoryPresenter_Factory;
import com.landerex.uac.view.presentation.products.CategoryPresenter_MembersInjector;
import com.landerex.uac.view.presentation.products.ProductsPresenter;
import com.landerex.uac.view.presentation.products.ProductsPresenter_Factory;
import com.landerex.uac.view.presentation.settings.SettingsAppPresenter;
import com.landerex.uac.view.presentation.settings.SettingsAppPresenter_Factory;
import com.landerex.uac.view.presentation.settings.SettingsAppPresenter_MembersInjector;
import com.landerex.uac.view.ui.contact.ContactActivity;
import com.landerex.uac.view.ui.contact.ContactActivity_MembersInjector;
import com.landerex.uac.view.ui.home.EventDetailActivity;
import com.landerex.uac.view.ui.home.EventDetailActivity_MembersInjector;
import com.landerex.uac.view.ui.home.EventsFragment;
import com.landerex.uac.view.ui.home.EventsFragment_MembersInjector;
import com.landerex.uac.view.ui.home.HomeActivity;
import com.landerex.uac.view.ui.home.HomeActivity_MembersInjector;
import com.landerex.uac.view.ui.home.InformationDetailActivity;
import com.landerex.uac.view.ui.home.InformationDetailActivity_MembersInjector;
import com.landerex.uac.view.ui.home.InformationFragment;
import com.landerex.uac.view.ui.home.InformationFragment_MembersInjector;
import com.landerex.uac.view.ui.partners.PartnerDetailActivity;
import com.landerex.uac.view.ui.partners.PartnerDetailActivity_MembersInjector;
import com.landerex.uac.view.ui.partners.PartnersActivity;
import com.landerex.uac.view.ui.partners.PartnersActivity_MembersInjector;
import com.landerex.uac.view.ui.products.CategoryActivity;
import com.landerex.uac.view.ui.products.CategoryActivity_MembersInjector;
import com.landerex.uac.view.ui.products.ProductsActivity;
import com.landerex.uac.view.ui.products.ProductsActivity_MembersInjector;
import com.landerex.uac.view.ui.settings.SettingsAppActivity;
import com.landerex.uac.view.ui.settings.SettingsAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ActivityComponent without storing any produced object itself. Every field holds
 * either a provider or a members injector, and each is assigned once in initialize and not
 * reassigned afterwards. Every public method only forwards to one of those fields.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The fields from here through providesPreferenceManagerProvider are wrappers that forward to
   * the AppComponent held by the builder. They are the roots that the providers and injectors
   * declared below are built from.
   */
  private Provider<PartnerModel> providesPartnerModelProvider;

  private Provider<PlaceModel> providesPlaceModelProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<UACApplication> providesUACApplicationProvider;

  private Provider<Context> providesContextProvider;

  private Provider<AppConfig> providesConfigProvider;

  private Provider<EventModel> providesEventModelProvider;

  private Provider<InformationModel> providesInformationModelProvider;

  private Provider<Retrofit> providerRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<ApiEvents> prodiveApiEventsProvider;

  private Provider<ApiProducts> providerApProductsProvider;

  private Provider<CategoryModel> providesCategoryModelProvider;

  private Provider<LanguageController> providesLocaleControllerProvider;

  private Provider<SyncDataModel> providesSyncDataProvider;

  private Provider<PaginationModel> providesPaginationModelProvider;

  private Provider<PreferenceManager> providesPreferenceManagerProvider;

  /**
   * Members injectors set the injected fields of an object that already exists. The presenter and
   * controller injectors are also handed to factories, so objects those factories create get the
   * same fields set.
   */
  private MembersInjector<EventsPresenter> eventsPresenterMembersInjector;

  private MembersInjector<PartnerController> partnerControllerMembersInjector;

  private MembersInjector<LanguageController> languageControllerMembersInjector;

  private MembersInjector<PartnersPresenter> partnersPresenterMembersInjector;

  /**
   * Builds PartnerController objects for both partnersPresenterProvider and
   * partnerDetailPresenterProvider. No caching wrapper is applied to it here.
   */
  private Provider<PartnerController> partnerControllerProvider;

  private Provider<PartnersPresenter> partnersPresenterProvider;

  private MembersInjector<PartnersActivity> partnersActivityMembersInjector;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private MembersInjector<ProductsController> productsControllerMembersInjector;

  /**
   * Shared by productsPresenterProvider and categoryPresenterProvider, so the products and
   * category screens reach ApiProducts through the same factory chain.
   */
  private Provider<ProductsController> productsControllerProvider;

  private Provider<ProductsPresenter> productsPresenterProvider;

  private MembersInjector<ProductsActivity> productsActivityMembersInjector;

  private MembersInjector<PartnerDetailPresenter> partnerDetailPresenterMembersInjector;

  private Provider<PartnerDetailPresenter> partnerDetailPresenterProvider;

  private MembersInjector<PartnerDetailActivity> partnerDetailActivityMembersInjector;

  private MembersInjector<EventController> eventControllerMembersInjector;

  /**
   * Shared by eventsPresenterProvider and eventsDetailPresenterProvider.
   */
  private Provider<EventController> eventControllerProvider;

  private Provider<EventsPresenter> eventsPresenterProvider;

  private MembersInjector<EventsFragment> eventsFragmentMembersInjector;

  private MembersInjector<ContactPresenter> contactPresenterMembersInjector;

  private Provider<ContactController> contactControllerProvider;

  private Provider<ContactPresenter> contactPresenterProvider;

  private MembersInjector<ContactActivity> contactActivityMembersInjector;

  private MembersInjector<InformationPresenter> informationPresenterMembersInjector;

  private MembersInjector<InformationController> informationControllerMembersInjector;

  /**
   * Shared by informationPresenterProvider and informationDetailPresenterProvider.
   */
  private Provider<InformationController> informationControllerProvider;

  private Provider<InformationPresenter> informationPresenterProvider;

  private MembersInjector<InformationFragment> informationFragmentMembersInjector;

  private Provider<InformationDetailPresenter> informationDetailPresenterProvider;

  private MembersInjector<InformationDetailActivity> informationDetailActivityMembersInjector;

  private Provider<EventsDetailPresenter> eventsDetailPresenterProvider;

  private MembersInjector<EventDetailActivity> eventDetailActivityMembersInjector;

  private MembersInjector<CategoryPresenter> categoryPresenterMembersInjector;

  private Provider<CategoryPresenter> categoryPresenterProvider;

  private MembersInjector<CategoryActivity> categoryActivityMembersInjector;

  private MembersInjector<SettingsAppPresenter> settingsAppPresenterMembersInjector;

  private Provider<SettingsAppPresenter> settingsAppPresenterProvider;

  private MembersInjector<SettingsAppActivity> settingsAppActivityMembersInjector;

  /**
   * Only Builder.build calls this, always passing itself, so builder is not null here; the assert
   * is checked only when Java assertions are enabled. Every public method reads a field that
   * initialize assigns, so initialize must complete before the component is used.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starting point for callers: chain appComponent(...) and then build(). The returned Builder
   * starts with no AppComponent, and build rejects it until one is set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order. A provider or injector is read from its field at the
   * moment it is passed to a create call, so each field must be assigned before any later line
   * uses it. Moving the partnerControllerMembersInjector assignment below
   * partnerControllerProvider, for instance, would hand that factory a null injector, which would
   * only fail later when a controller is requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each wrapper reads builder.appComponent on every get call rather than once here. A value is
    // therefore whatever AppComponent returns at call time, and no result is kept in this
    // component.
    this.providesPartnerModelProvider =
        new Factory<PartnerModel>() {
          @Override
          public PartnerModel get() {
            PartnerModel provided = builder.appComponent.providesPartnerModel();
            // A null from AppComponent becomes an immediate NullPointerException instead of being
            // injected into a screen. Every wrapper below repeats the same check.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providesPlaceModelProvider =
        new Factory<PlaceModel>() {
          @Override
          public PlaceModel get() {
            PlaceModel provided = builder.appComponent.providesPlaceModel();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providesApplicationProvider =
        new Factory<Application>() {
          @Override
          public Application get() {
            Application provided = builder.appComponent.providesApplication();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providesUACApplicationProvider =
        new Factory<UACApplication>() {
          @Override
          public UACApplication get() {
            UACApplication provided = builder.appComponent.providesUACApplication();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providesContextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            Context provided = builder.appComponent.providesContext();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providesConfigProvider =
        new Factory<AppConfig>() {
          @Override
          public AppConfig get() {
            AppConfig provided = builder.appComponent.providesConfig();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providesEventModelProvider =
        new Factory<EventModel>() {
          @Override
          public EventModel get() {
            EventModel provided = builder.appComponent.providesEventModel();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providesInformationModelProvider =
        new Factory<InformationModel>() {
          @Override
          public InformationModel get() {
            InformationModel provided = builder.appComponent.providesInformationModel();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providerRetrofitProvider =
        new Factory<Retrofit>() {
          @Override
          public Retrofit get() {
            Retrofit provided = builder.appComponent.providerRetrofit();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideApiServiceProvider =
        new Factory<ApiService>() {
          @Override
          public ApiService get() {
            ApiService provided = builder.appComponent.provideApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.prodiveApiEventsProvider =
        new Factory<ApiEvents>() {
          @Override
          public ApiEvents get() {
            ApiEvents provided = builder.appComponent.prodiveApiEvents();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providerApProductsProvider =
        new Factory<ApiProducts>() {
          @Override
          public ApiProducts get() {
            ApiProducts provided = builder.appComponent.providerApProducts();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providesCategoryModelProvider =
        new Factory<CategoryModel>() {
          @Override
          public CategoryModel get() {
            CategoryModel provided = builder.appComponent.providesCategoryModel();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providesLocaleControllerProvider =
        new Factory<LanguageController>() {
          @Override
          public LanguageController get() {
            // The LanguageController returned here is not built by this component; it reaches
            // SettingsAppPresenter only through settingsAppPresenterMembersInjector.
            LanguageController provided = builder.appComponent.providesLocaleController();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // SyncDataModel and, below, PaginationModel go only into members injectors (the partner,
    // products, event and information controllers) and are never passed to a factory here.
    this.providesSyncDataProvider =
        new Factory<SyncDataModel>() {
          @Override
          public SyncDataModel get() {
            SyncDataModel provided = builder.appComponent.providesSyncData();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providesPaginationModelProvider =
        new Factory<PaginationModel>() {
          @Override
          public PaginationModel get() {
            PaginationModel provided = builder.appComponent.providesPaginationModel();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providesPreferenceManagerProvider =
        new Factory<PreferenceManager>() {
          @Override
          public PreferenceManager get() {
            PreferenceManager provided = builder.appComponent.providesPreferenceManager();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Must be assigned before eventsPresenterProvider, which captures it. The same injector also
    // serves inject(EventsPresenter), so presenters built by the factory and presenters injected
    // directly draw Context from the same provider. MembersInjectors.noOp() fills the first slot
    // with an injector that does nothing.
    this.eventsPresenterMembersInjector =
        EventsPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            providesContextProvider);

    // Field dependencies of PartnerController are Context, SyncDataModel and PaginationModel. The
    // ApiService and PartnerModel reach it separately, through the factory arguments of
    // partnerControllerProvider.
    this.partnerControllerMembersInjector =
        PartnerController_MembersInjector.create(
            providesContextProvider, providesSyncDataProvider, providesPaginationModelProvider);

    // Used only by inject(LanguageController). No factory here builds LanguageController; its
    // instances come from AppComponent through providesLocaleControllerProvider.
    this.languageControllerMembersInjector =
        LanguageController_MembersInjector.create(providesConfigProvider, providesContextProvider);

    this.partnersPresenterMembersInjector =
        PartnersPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            providesContextProvider);

    // Joins both halves of PartnerController's wiring: the injector assigned above and the
    // ApiService and PartnerModel providers. Both partner presenters then read controllers from
    // this one provider.
    this.partnerControllerProvider =
        PartnerController_Factory.create(
            partnerControllerMembersInjector,
            provideApiServiceProvider,
            providesPartnerModelProvider);

    this.partnersPresenterProvider =
        PartnersPresenter_Factory.create(
            partnersPresenterMembersInjector, partnerControllerProvider);

    // A presenter obtained from partnersPresenterProvider is built through
    // partnerControllerProvider. That provider in turn calls AppComponent for ApiService and
    // PartnerModel, so a null from either surfaces as a NullPointerException along that chain.
    this.partnersActivityMembersInjector =
        PartnersActivity_MembersInjector.create(
            MembersInjectors.noOp(), partnersPresenterProvider);

    // HomeActivity's injector depends only on PreferenceManager, so it does not touch any
    // controller or presenter provider.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            providesPreferenceManagerProvider);

    // Unlike PartnerController, ProductsController's fields take only SyncDataModel and
    // PaginationModel, with no Context.
    this.productsControllerMembersInjector =
        ProductsController_MembersInjector.create(
            providesSyncDataProvider, providesPaginationModelProvider);

    // The factory receives ApiProducts and CategoryModel. It must come after
    // productsControllerMembersInjector, which it captures.
    this.productsControllerProvider =
        ProductsController_Factory.create(
            productsControllerMembersInjector,
            providerApProductsProvider,
            providesCategoryModelProvider);

    // Uses a no-op injector, so no member injection is configured for ProductsPresenter here; its
    // only input is the products controller provider.
    this.productsPresenterProvider =
        ProductsPresenter_Factory.create(
            MembersInjectors.noOp(),
            productsControllerProvider);

    // ProductsActivity receives the presenter provider and AppConfig in that order, matching the
    // create signature. Swapping them would not compile, because the generic types differ.
    this.productsActivityMembersInjector =
        ProductsActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            productsPresenterProvider,
            providesConfigProvider);

    this.partnerDetailPresenterMembersInjector =
        PartnerDetailPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            providesContextProvider);

    // Reuses partnerControllerProvider, so the detail screen reaches the same ApiService and
    // PartnerModel sources as the list screen.
    this.partnerDetailPresenterProvider =
        PartnerDetailPresenter_Factory.create(
            partnerDetailPresenterMembersInjector, partnerControllerProvider);

    this.partnerDetailActivityMembersInjector =
        PartnerDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            partnerDetailPresenterProvider);

    // EventController's fields take AppConfig rather than Context, alongside the sync and
    // pagination models.
    this.eventControllerMembersInjector =
        EventController_MembersInjector.create(
            providesConfigProvider, providesSyncDataProvider, providesPaginationModelProvider);

    // Event controllers are built from ApiEvents (field prodiveApiEventsProvider) and EventModel.
    this.eventControllerProvider =
        EventController_Factory.create(
            eventControllerMembersInjector, prodiveApiEventsProvider, providesEventModelProvider);

    // Depends on both eventsPresenterMembersInjector and eventControllerProvider, so it has to
    // stay below both assignments.
    this.eventsPresenterProvider =
        EventsPresenter_Factory.create(eventsPresenterMembersInjector, eventControllerProvider);

    // EventsFragment receives a presenter provider plus AppConfig. Both are resolved through
    // AppComponent whenever their get is called.
    this.eventsFragmentMembersInjector =
        EventsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            eventsPresenterProvider,
            providesConfigProvider);

    this.contactPresenterMembersInjector =
        ContactPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            providesContextProvider);

    // ContactController is built from ApiService alone and has no members injector. This component
    // offers no inject overload for it.
    this.contactControllerProvider = ContactController_Factory.create(provideApiServiceProvider);

    // Depends on contactPresenterMembersInjector and contactControllerProvider, both assigned just
    // above.
    this.contactPresenterProvider =
        ContactPresenter_Factory.create(
            contactPresenterMembersInjector, contactControllerProvider);

    // The argument order here is AppConfig and then the presenter, the reverse of the fragment and
    // detail injectors. It must match ContactActivity_MembersInjector.create, and a swap is caught
    // at compile time by the differing generic types.
    this.contactActivityMembersInjector =
        ContactActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            providesConfigProvider,
            contactPresenterProvider);

    this.informationPresenterMembersInjector =
        InformationPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            providesContextProvider);

    // InformationController's fields match ProductsController's: SyncDataModel and PaginationModel
    // only.
    this.informationControllerMembersInjector =
        InformationController_MembersInjector.create(
            providesSyncDataProvider, providesPaginationModelProvider);

    // ApiService goes into this factory as well as the partner and contact controllers. All three
    // therefore call the same AppComponent method for it.
    this.informationControllerProvider =
        InformationController_Factory.create(
            informationControllerMembersInjector,
            provideApiServiceProvider,
            providesInformationModelProvider);

    this.informationPresenterProvider =
        InformationPresenter_Factory.create(
            informationPresenterMembersInjector, informationControllerProvider);

    this.informationFragmentMembersInjector =
        InformationFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            informationPresenterProvider,
            providesConfigProvider);

    // The detail presenter has no member injection configured and reuses
    // informationControllerProvider from the list presenter.
    this.informationDetailPresenterProvider =
        InformationDetailPresenter_Factory.create(
            MembersInjectors.noOp(),
            informationControllerProvider);

    this.informationDetailActivityMembersInjector =
        InformationDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            informationDetailPresenterProvider,
            providesConfigProvider);

    // Same arrangement as the information detail presenter: a no-op injector plus the shared
    // eventControllerProvider.
    this.eventsDetailPresenterProvider =
        EventsDetailPresenter_Factory.create(
            MembersInjectors.noOp(),
            eventControllerProvider);

    this.eventDetailActivityMembersInjector =
        EventDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            eventsDetailPresenterProvider,
            providesConfigProvider);

    this.categoryPresenterMembersInjector =
        CategoryPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            providesContextProvider);

    // CategoryPresenter reuses productsControllerProvider, so it depends on ApiProducts and
    // CategoryModel just as ProductsPresenter does.
    this.categoryPresenterProvider =
        CategoryPresenter_Factory.create(
            categoryPresenterMembersInjector, productsControllerProvider);

    this.categoryActivityMembersInjector =
        CategoryActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            categoryPresenterProvider,
            providesConfigProvider);

    // SettingsAppPresenter takes Context and the LanguageController from AppComponent as fields;
    // no controller built in this component is involved.
    this.settingsAppPresenterMembersInjector =
        SettingsAppPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            providesContextProvider,
            providesLocaleControllerProvider);

    // The factory receives only the injector, so every dependency of SettingsAppPresenter arrives
    // through its fields.
    this.settingsAppPresenterProvider =
        SettingsAppPresenter_Factory.create(settingsAppPresenterMembersInjector);

    // Last assignment. No other field reads it, so it can stay at the end of initialize.
    this.settingsAppActivityMembersInjector =
        SettingsAppActivity_MembersInjector.create(
            MembersInjectors.noOp(), settingsAppPresenterProvider);
  }

  /**
   * Each provision method below forwards to its wrapper. Every call therefore goes to AppComponent
   * again, and a null result throws NullPointerException instead of being returned.
   */
  @Override
  public PartnerModel providesPartnerModel() {
    return providesPartnerModelProvider.get();
  }

  @Override
  public PlaceModel providesPlaceModel() {
    return providesPlaceModelProvider.get();
  }

  @Override
  public Application providesApplication() {
    return providesApplicationProvider.get();
  }

  @Override
  public UACApplication providesUACApplication() {
    return providesUACApplicationProvider.get();
  }

  @Override
  public Context providesContext() {
    return providesContextProvider.get();
  }

  @Override
  public AppConfig providesConfig() {
    return providesConfigProvider.get();
  }

  @Override
  public EventModel providesEventModel() {
    return providesEventModelProvider.get();
  }

  @Override
  public InformationModel providesInformationModel() {
    return providesInformationModelProvider.get();
  }

  @Override
  public Retrofit providerRetrofit() {
    return providerRetrofitProvider.get();
  }

  @Override
  public ApiService provideApiService() {
    return provideApiServiceProvider.get();
  }

  @Override
  public ApiEvents prodiveApiEvents() {
    return prodiveApiEventsProvider.get();
  }

  @Override
  public ApiProducts providerApProducts() {
    return providerApProductsProvider.get();
  }

  @Override
  public CategoryModel providesCategoryModel() {
    return providesCategoryModelProvider.get();
  }

  @Override
  public LanguageController providesLocaleController() {
    return providesLocaleControllerProvider.get();
  }

  @Override
  public SyncDataModel providesSyncData() {
    return providesSyncDataProvider.get();
  }

  @Override
  public PaginationModel providesPaginationModel() {
    return providesPaginationModelProvider.get();
  }

  @Override
  public PreferenceManager providesPreferenceManager() {
    return providesPreferenceManagerProvider.get();
  }

  /**
   * The inject methods below set fields on an object created outside this component; they never
   * construct it. They are usable only after initialize has run, which the constructor guarantees.
   */
  @Override
  public void inject(EventsPresenter eventsPresenter) {
    eventsPresenterMembersInjector.injectMembers(eventsPresenter);
  }

  /**
   * Uses the same injector handed to partnerControllerProvider's factory. Calling it on a
   * controller from that factory sets its fields again from fresh provider calls.
   */
  @Override
  public void inject(PartnerController partnerController) {
    partnerControllerMembersInjector.injectMembers(partnerController);
  }

  /**
   * The only path that sets LanguageController's fields here. Instances returned by
   * providesLocaleController are not passed through this injector by this component.
   */
  @Override
  public void inject(LanguageController languageController) {
    languageControllerMembersInjector.injectMembers(languageController);
  }

  /**
   * Injecting the activity reaches, through partnersPresenterProvider, the whole partner chain
   * down to AppComponent.
   */
  @Override
  public void inject(PartnersActivity partnersFragment) {
    partnersActivityMembersInjector.injectMembers(partnersFragment);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  @Override
  public void inject(ProductsActivity productsActivity) {
    productsActivityMembersInjector.injectMembers(productsActivity);
  }

  @Override
  public void inject(PartnerDetailActivity partnerDetailActivity) {
    partnerDetailActivityMembersInjector.injectMembers(partnerDetailActivity);
  }

  @Override
  public void inject(EventsFragment eventsFragment) {
    eventsFragmentMembersInjector.injectMembers(eventsFragment);
  }

  /**
   * Sets AppConfig and a ContactPresenter whose controller is built from ApiService alone.
   */
  @Override
  public void inject(ContactActivity activity) {
    contactActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InformationFragment fragment) {
    informationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InformationDetailActivity activity) {
    informationDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EventDetailActivity eventDetailActivity) {
    eventDetailActivityMembersInjector.injectMembers(eventDetailActivity);
  }

  @Override
  public void inject(CategoryActivity categoryActivity) {
    categoryActivityMembersInjector.injectMembers(categoryActivity);
  }

  /**
   * Sets the settings presenter, whose fields come from Context and the AppComponent's
   * LanguageController.
   */
  @Override
  public void inject(SettingsAppActivity settingsAppActivity) {
    settingsAppActivityMembersInjector.injectMembers(settingsAppActivity);
  }

  /**
   * Holds the one required dependency. The built component's wrappers keep a reference to this
   * builder and read appComponent on each call. Calling appComponent(...) again after build
   * therefore changes what an already built component returns.
   */
  public static final class Builder {
    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {

    }

    /**
     * Fails fast when appComponent was never set. Each call returns a new component, but every
     * component built from this builder shares its appComponent field.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once, so build never sees a half-set builder. A later call replaces the
     * earlier value, and the method returns this so calls can be chained.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
