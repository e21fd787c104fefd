/*
 * Integer ids for the bindable property and layout variable names that binding classes pass to
 * setVariable, notifyPropertyChanged and onFieldChange. After _all, names run in case-sensitive
 * character order, with each id one above the one before it. A new name therefore lands in
 * alphabetical position and shifts every later id by one. Any binding class that holds these ids
 * as literals, such as 111 in ActivityChangePasswordBindingImpl, must then be regenerated together
 * with this class.
 */
package com.app.automercado;

/**
 * Binding property ids of the app module. The values match the ids that the binding classes use
 * inline and the names in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * Id 0 stands for the whole observable object.
   * ActivityChangePasswordBindingImpl.onChangeViewModel maps fieldId 0 to dirty bit 0x1, and that
   * bit lies inside all three of its text masks, so all three password fields are read again.
   */
  public static final int _all = 0;

  public static final int addSolidaryPackPressed = 1;

  public static final int addingFavorites = 2;

  public static final int address = 3;

  public static final int addressViewModel = 4;

  public static final int bagChecked = 5;

  public static final int canCall = 6;

  public static final int canCancel = 7;

  public static final int canRate = 8;

  public static final int canReorder = 9;

  public static final int checkOuViewModel = 10;

  public static final int comment = 11;

  public static final int conditionDescription = 12;

  public static final int confirmButtonEnabled = 13;

  /**
   * 14 is the fieldId that the change-password binding maps to dirty bit 0x8. That bit lies only
   * in mask 0x19, so a change reported under this id refreshes just the confirm field.
   */
  public static final int confirmPassword = 14;

  public static final int contact = 15;

  public static final int contactErrorMessage = 16;

  public static final int contentText = 17;

  public static final int coords = 18;

  public static final int credomatic = 19;

  /**
   * 20 maps to dirty bit 0x2 in the change-password binding. It lies only in mask 0x13, so a
   * change reported under this id rewrites only the current-password field.
   */
  public static final int currentPassword = 20;

  public static final int currentStep = 21;

  public static final int customTag = 22;

  public static final int customTags = 23;

  public static final int customWeight = 24;

  public static final int deliveryTime = 25;

  public static final int description = 26;

  public static final int detail = 27;

  public static final int discount = 28;

  public static final int donatingMovimientoRosa = 29;

  public static final int expressPurchaseMethodUsed = 30;

  public static final int formValidated = 31;

  public static final int fullCustomTags = 32;

  public static final int hasCollectible = 33;

  public static final int hasComment = 34;

  public static final int inCart = 35;

  public static final int inShoppingList = 36;

  public static final int inStock = 37;

  public static final int infoMessage = 38;

  public static final int ingredients = 39;

  public static final int invoice = 40;

  public static final int isCollectible = 41;

  public static final int isLoading = 42;

  public static final int isShowingDescription = 43;

  public static final int isShowingTab = 44;

  public static final int isUsingAllUSerPoints = 45;

  public static final int item = 46;

  public static final int label = 47;

  public static final int listDetail = 48;

  public static final int methodName = 49;

  public static final int movimientoRosaDonatedAmount = 50;

  public static final int name = 51;

  /**
   * 52 maps to dirty bit 0x4 in the change-password binding. It lies only in mask 0x15, so a
   * change reported under this id rewrites only the new-password field.
   */
  public static final int newPassword = 52;

  public static final int nextDeliveryButtonEnebled = 53;

  public static final int nextDetailButtonEnebled = 54;

  public static final int nutritionalValues = 55;

  public static final int oneQuantityInShoppingList = 56;

  public static final int orderDetail = 57;

  public static final int paperBag = 58;

  public static final int phoneNumber = 59;

  public static final int placementTime = 60;

  public static final int portion = 61;

  public static final int preparation = 62;

  public static final int preparationTime = 63;

  public static final int presentation = 64;

  public static final int price = 65;

  public static final int priceFormatted = 66;

  public static final int priceMoneyFormatted = 67;

  public static final int processing = 68;

  public static final int product = 69;

  public static final int quantity = 70;

  public static final int quantityText = 71;

  public static final int quantityValue = 72;

  /**
   * quantityValue2 has its own id, separate from quantityValue (72). A change reported under one
   * of them does not reach layouts bound to the other.
   */
  public static final int quantityValue2 = 73;

  public static final int rawPrice = 74;

  public static final int recomendations = 75;

  public static final int rejectMessage = 76;

  /**
   * saveButtonEnabled (77) and saveButtonEnebled (78) are two names with two ids. A layout bound
   * to one is not notified by a change reported under the other.
   */
  public static final int saveButtonEnabled = 77;

  public static final int saveButtonEnebled = 78;

  public static final int seals = 79;

  public static final int shoppingListItemQuantityValue = 80;

  public static final int showMoreCondition = 81;

  public static final int showUsedUserPointOrderDetail = 82;

  public static final int showingDecreaseButton = 83;

  public static final int showingDelivered = 84;

  public static final int showingExcluded = 85;

  public static final int showingItems = 86;

  public static final int showingQuantityError = 87;

  public static final int showingReplaced = 88;

  public static final int showingShoppingListDecreaseButton = 89;

  public static final int signs = 90;

  public static final int store = 91;

  public static final int textAmountPointUsed = 92;

  public static final int textItemsQuantity = 93;

  public static final int textQuantity = 94;

  public static final int textTotalAmount = 95;

  public static final int thirdName = 96;

  public static final int thirdPhone = 97;

  public static final int thirdRelation = 98;

  public static final int totalAmount = 99;

  public static final int totalCollectibles = 100;

  public static final int totalSeal = 101;

  /**
   * totalSeals (102) and totalSeal (101) are separate ids, so each must be notified under its own
   * name.
   */
  public static final int totalSeals = 102;

  public static final int type = 103;

  public static final int undoingDeletedProduct = 104;

  public static final int uomPrice = 105;

  public static final int useElectronicInvoice = 106;

  public static final int usePointChecked = 107;

  public static final int userDocumentNumber = 108;

  public static final int userPurchaseMethod = 109;

  public static final int variableWeight = 110;

  /**
   * viewModel (111) and viewmodel (112) differ only in case but are separate ids.
   * ActivityChangePasswordBindingImpl.setVariable accepts only 111 and returns false for 112.
   */
  public static final int viewModel = 111;

  public static final int viewmodel = 112;

  public static final int weightIncrement = 113;

  public static final int weightValue = 114;
}
