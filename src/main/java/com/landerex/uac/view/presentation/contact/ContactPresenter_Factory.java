/*
 * Dagger Factory for ContactPresenter: get builds the presenter with a ContactController from the
 * provider, then runs the members injector so mContext and the base presenter fields are set
 * before the instance is returned.
 */
package com.landerex.uac.view.presentation.contact;

import com.landerex.uac.domain.controller.ContactController;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  private final MembersInjector<ContactPresenter> membersInjector;
  private final Provider<ContactController> contactControllerProvider;

  public ContactPresenter_Factory(MembersInjector<ContactPresenter> membersInjector, Provider<ContactController> contactControllerProvider) {  
    // These asserts only run when assertions are enabled; otherwise the arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contactControllerProvider != null;
    this.contactControllerProvider = contactControllerProvider;
  }

  @Override
  public ContactPresenter get() {  
    ContactPresenter instance = new ContactPresenter(contactControllerProvider.get());
    // Injection has to follow construction, so the constructor cannot use mContext.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ContactPresenter> create(MembersInjector<ContactPresenter> membersInjector, Provider<ContactController> contactControllerProvider) {  
    return new ContactPresenter_Factory(membersInjector, contactControllerProvider);
  }
}
