/*
 * Turns chatbot server responses into LiveData state for the chat screen. processAdamResponse
 * flattens a history response into one ordered list of bot and user messages. loadFeedbackActions
 * takes the feedback choices of the latest message, and processChatElements turns live replies
 * into single typed bot messages plus optional buttons. The constructor records the sync time and
 * starts the notification load on viewModelScope, so the load is cancelled when the view model is
 * cleared. Consumers in this package write to the same fields: userMessage and adamMessage get
 * echoes and typing placeholders, and repository is the entry point for sending typed text.
 */
package app.adam.chatbot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.adam.Action;
import jp.quaneria.data.network.adam.AdamChatResponseElement;
import jp.quaneria.data.network.adam.AdamRepository;
import jp.quaneria.data.network.adam.AdamResponse;
import jp.quaneria.data.network.adam.Button;
import jp.quaneria.data.network.adam.Data;
import jp.quaneria.data.network.adam.Reaction;
import jp.quaneria.data.network.adam.Type;
import jp.quaneria.data.network.norlador.ItemResult;
import jp.quaneria.model.adam.AdamButtonMessage;
import jp.quaneria.model.adam.AdamCardMessage;
import jp.quaneria.model.adam.AdamGraphMessage;
import jp.quaneria.model.adam.AdamImageMessage;
import jp.quaneria.model.adam.AdamMessage;
import jp.quaneria.model.adam.FeedbackAction;
import jp.quaneria.model.adam.Message;
import jp.quaneria.model.adam.UserMessage;
import jp.quaneria.ui.adam.AdamChatBotViewModelKt;
import jp.quaneria.ui.adam.IdSelector;
import jp.quaneria.ui.adam.NotifiedAtSelector;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import unnamed.MessageComparator;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AdamChatViewModel extends BaseViewModel {
    /**
     * Latest single bot message. processChatElements sets it once per reply element, and
     * UserMessageSender and ButtonMessageSender post a typing placeholder to it.
     */
    public final MutableLiveData<AdamMessage> adamMessage = new MutableLiveData<>();
    /**
     * Quick-reply buttons, replaced only when a reply element has type BUTTON.
     */
    public final MutableLiveData<List<Button>> buttons = new MutableLiveData<>();
    /**
     * Feedback choices for the newest message; left unchanged when a response yields none.
     */
    public final MutableLiveData<List<FeedbackAction>> feedbackActions = new MutableLiveData<>();
    /**
     * The whole ordered conversation rebuilt from a history response; each call replaces the full
     * list.
     */
    public final MutableLiveData<List<Message>> messages = new MutableLiveData<>();
    /**
     * SendButtonClickListener uses this directly to send typed text.
     */
    public final AdamRepository repository;
    /**
     * Echo of what the user typed or picked, shown before the bot answers.
     */
    public final MutableLiveData<UserMessage> userMessage = new MutableLiveData<>();

    public AdamChatViewModel(AdamRepository adamRepository, PreferenceStore2 preferenceStore2) {
        Intrinsics.checkParameterIsNotNull(adamRepository, "adamRepository");
        Intrinsics.checkParameterIsNotNull(preferenceStore2, "preferenceHelper");
        this.repository = adamRepository;
        // The current UTC instant is stored as the last sync time as soon as the view model is
        // built, before any notification is loaded.
        preferenceStore2.saveLastSyncTime(DateTime.now(DateTimeZone.UTC));
        // The constructor returns at once; getNotifications runs asynchronously in viewModelScope
        // and stops when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AdamChatBotViewModelKt.getNotifications(this, continuation));
    }

    /**
     * Builds the full message list from a history response. Entries are ordered by the two
     * selectors and then reversed, and each entry's messages are ordered with
     * MessageComparator(0). Each message adds its reactions and then itself, with a running order
     * value. The result is sorted again with MessageComparator(1) and replaces messages. A null
     * data list publishes an empty list.
     */
    public static final void processAdamResponse(AdamChatViewModel adamChatViewModel, AdamResponse adamResponse) {
        ArrayList arrayList = new ArrayList();
        List<Data> data = adamResponse.getData();
        if (data != null) {
            // compareBy with two selectors sorts by the first selector's value and uses the second
            // only to break ties.
            Function1[] selectors = {NotifiedAtSelector.INSTANCE, IdSelector.INSTANCE};
            Collection sortedData = CollectionsKt.sortedWith((Iterable) data, (Comparator) ComparisonsKt.compareBy(selectors));
            // the sorted entries are walked in reverse order
            List<Data> list;
            // Zero or one entries need no reversal, so they are copied as they are; longer lists
            // are reversed in a mutable copy.
            if (sortedData.size() <= 1) {
                list = CollectionsKt.toList(sortedData);
            } else {
                list = CollectionsKt.toMutableList(sortedData);
                Collections.reverse(list);
            }
            if (list != null) {
                // The counter is shared by all entries, so order values keep rising across the
                // whole response, not just within one entry.
                double order = 0.0d;
                for (Data dataItem : list) {
                    // An entry with no messages is skipped and does not advance order.
                    List dataMessages = dataItem.getMessages();
                    if (dataMessages != null) {
                        List<jp.quaneria.data.network.adam.Message> sortedMessages = CollectionsKt.sortedWith((Iterable) dataMessages, (Comparator) new MessageComparator(0));
                        if (sortedMessages != null) {
                            for (jp.quaneria.data.network.adam.Message message : sortedMessages) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("Message ");
                                sb.append(message.getContent());
                                sb.append(" Order ");
                                sb.append(message.getOrder());
                                sb.append(" id ");
                                sb.append(dataItem.getId());
                                Timber.d(sb.toString());
                                Iterable<Reaction> reactions = message.getReactions();
                                if (reactions != null) {
                                    Iterator<Reaction> it = reactions.iterator();
                                    while (it.hasNext()) {
                                        Reaction reaction = it.next();
                                        StringBuilder reactionLog = new StringBuilder("Reaction ");
                                        reactionLog.append(reaction.getLabel());
                                        reactionLog.append(" id ");
                                        reactionLog.append(dataItem.getId());
                                        Timber.d(reactionLog.toString());
                                        String id = reaction.getId();
                                        String label = reaction.getLabel();
                                        // A reaction with a null label, or an entry with a null
                                        // notifiedAt, throws NullPointerException here and ends
                                        // the whole pass, so messages is not updated at all.
                                        if (label != null) {
                                            DateTime notifiedAt = dataItem.getNotifiedAt();
                                            if (notifiedAt != null) {
                                                // reactions are ordered just ahead of their message
                                                arrayList.add(new UserMessage(id, label, false, notifiedAt, order + 0.5d, null, null));
                                            } else {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                    }
                                }
                                // Worked numbers: with order at 0.0, the first message's reactions
                                // get 0.5 and the message gets 1.0; the next message's reactions
                                // get 1.5 and the message gets 2.0.
                                double nextOrder = order + 1.0d;
                                String id2 = message.getId();
                                String content = message.getContent();
                                if (content != null) {
                                    DateTime notifiedAt2 = dataItem.getNotifiedAt();
                                    if (notifiedAt2 != null) {
                                        List<Action> actions = message.getActions();
                                        // Only the first action's deeplink is attached to the
                                        // message; any further actions are not used here.
                                        Action action = actions != null ? CollectionsKt.firstOrNull(actions) : null;
                                        arrayList.add(new AdamMessage(id2, content, true, notifiedAt2, action != null ? action.getDeeplink() : null, nextOrder, true, Type.TEXT));
                                        // The counter moves forward only after a message has been
                                        // added.
                                        order = nextOrder;
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Logs date, order and id before and after the final sort, so debug logs show how the sort
        // reorders them.
        Timber.d("Before Sorting");
        Iterator beforeIterator = arrayList.iterator();
        while (beforeIterator.hasNext()) {
            Message item = (Message) beforeIterator.next();
            Timber.d("Date " + item.getPostedAt() + " Order " + item.getOrder() + " ID: " + item.getId());
        }
        // The final order comes from MessageComparator(1), not from insertion order; the running
        // order values count only as far as that comparator reads them.
        Collections.sort(arrayList, new MessageComparator(1));
        Timber.d("After Sorting");
        Iterator afterIterator = arrayList.iterator();
        while (afterIterator.hasNext()) {
            Message item = (Message) afterIterator.next();
            Timber.d("Date " + item.getPostedAt() + " Order " + item.getOrder() + " ID: " + item.getId());
        }
        // setValue must be called on the main thread.
        adamChatViewModel.messages.setValue(arrayList);
    }

    /**
     * Reads only the last message of the first data entry and turns each of its actions into a
     * FeedbackAction tagged with that message's id. For example, if the first entry holds messages
     * A and B and B has two actions, this gives two FeedbackActions carrying B's id.
     */
    public static final void loadFeedbackActions(AdamChatViewModel adamChatViewModel, AdamResponse adamResponse) {
        jp.quaneria.data.network.adam.Message message = null;
        ArrayList<FeedbackAction> arrayList = new ArrayList<>();
        List<Data> data = adamResponse.getData();
        if (data != null) {
            Data firstData = CollectionsKt.firstOrNull(data);
            if (firstData != null) {
                List<jp.quaneria.data.network.adam.Message> dataMessages = firstData.getMessages();
                if (dataMessages != null) {
                    message = CollectionsKt.lastOrNull(dataMessages);
                }
            }
        }
        if (message != null) {
            Iterable<Action> actions = message.getActions();
            if (actions != null) {
                for (Action action : actions) {
                    arrayList.add(new FeedbackAction(action.getId(), action.getLabel(), action.getOrder(), action.getDeeplink(), message.getId()));
                }
            }
        }
        // An empty result does not clear the feedback actions already shown.
        if (!arrayList.isEmpty()) {
            adamChatViewModel.feedbackActions.setValue(arrayList);
        }
    }

    /**
     * Turns each reply element into one bot message and publishes it right away, so several
     * elements give several separate updates of adamMessage. A null list does nothing.
     */
    public static final void processChatElements(AdamChatViewModel adamChatViewModel, List list) {
        if (list != null) {
            for (AdamChatResponseElement adamChatResponseElement : (List<AdamChatResponseElement>) list) {
                String recipientID = adamChatResponseElement.getRecipientID();
                Timber.d(recipientID);
                Timber.d(adamChatResponseElement.getText());
                AdamMessage chatMessage = null;
                // The branches go by the Type ordinal. 0 makes a text message with the element's
                // URL and the current time, 1 a card, 2 an image, 3 a button prompt, and 4 a graph
                // from odds and populations.
                if (adamChatResponseElement.getType() != null) {
                    int ordinal = adamChatResponseElement.getType().ordinal();
                    if (ordinal == 0) {
                        String text = adamChatResponseElement.getText();
                        DateTime now = DateTime.now();
                        Intrinsics.checkExpressionValueIsNotNull((Object) now, "DateTime.now()");
                        chatMessage = new AdamMessage(recipientID, text, true, now, adamChatResponseElement.getUrl(), 0.0d, true, Type.TEXT);
                    } else if (ordinal == 1) {
                        chatMessage = new AdamCardMessage(recipientID, adamChatResponseElement.getText(), adamChatResponseElement.getTitle(), adamChatResponseElement.getImage(), adamChatResponseElement.getUrl());
                    } else if (ordinal == 2) {
                        chatMessage = new AdamImageMessage(recipientID, adamChatResponseElement.getImage());
                    } else if (ordinal == 3) {
                        chatMessage = new AdamButtonMessage(recipientID, adamChatResponseElement.getText());
                    } else if (ordinal == 4) {
                        Float odds = adamChatResponseElement.getOdds();
                        List<ItemResult.Data.Card.Population> populations = adamChatResponseElement.getPopulations();
                        chatMessage = new AdamGraphMessage(recipientID, odds, populations);
                    }
                }
                // A null type, or an ordinal above 4, falls back to a text message without a URL.
                if (chatMessage == null) {
                    String text2 = adamChatResponseElement.getText();
                    DateTime now2 = DateTime.now();
                    Intrinsics.checkExpressionValueIsNotNull((Object) now2, "DateTime.now()");
                    chatMessage = new AdamMessage(recipientID, text2, true, now2, null, 0.0d, true, Type.TEXT);
                }
                adamChatViewModel.adamMessage.setValue(chatMessage);
                // Buttons are published after the message that introduces them, and only for
                // BUTTON elements; other elements leave the previous buttons in place.
                if (adamChatResponseElement.getType() == Type.BUTTON) {
                    adamChatViewModel.buttons.setValue(adamChatResponseElement.getButtons());
                }
            }
        }
    }
}
