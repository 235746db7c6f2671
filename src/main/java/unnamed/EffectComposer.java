/*
 * Navigation destination content: decodes the ServerInfo route from the back-stack entry's
 * arguments and keeps only its address. It then builds five callbacks over model through the
 * composer's remembered values and passes them, with onNavigate, to HeadUnitScreenWidgets.show.
 * The remember blocks read composer slots by position, so their order, and the changed calls in
 * each, must stay the same on every composition.
 */
package unnamed;

import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

/**
 * The head unit's destination of the app's graph (composable<ServerInfo> { entry -> ... }, built by
 * ContentLambda): decodes the route (ServerInfo) from the entry's arguments, builds the screen's
 * callbacks over the graph's NavController (model), remembers them and hands them, with the graph's
 * own onNavigate, to HeadUnitScreenWidgets.show.
 */
public final class EffectComposer implements Function4 {
   public NavController model;
   public Function1 onNavigate;

   @Override
   public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
      NavController model = this.model;
      Function1 onNavigate = this.onNavigate;
      SelectionState state = (SelectionState)entry;
      Composer ui = (Composer)composer;
      KClass routeClass = Reflection.getOrCreateKotlinClass(ServerInfo.class);
      Bundle bundle = state.getArguments();
      // An entry without arguments is decoded from a new empty bundle, so source.bundle is never
      // null.
      if (bundle == null) {
         bundle = FlowBuilders.bundleOf(Arrays.copyOf(new Pair[0], 0));
      }

      Map arguments = state.target.argumentMap();
      // For each argument name, typeMap gets the type from its ArgumentEntry. The map is presized
      // from the argument count.
      LinkedHashMap types = new LinkedHashMap<>(MapsKt.mapCapacity(arguments.size()));
      for (Map.Entry argument : (Set<Map.Entry>)arguments.entrySet()) {
         types.put(argument.getKey(), ((ArgumentEntry)argument.getValue()).type);
      }

      KSerializer serializer = SerializersKt.serializer(routeClass);
      RouteDecoder decoder = new RouteDecoder();
      decoder.elementIndex = -1;
      decoder.currentName = "";
      decoder.module = CollectionSizes.EMPTY_MODULE;
      ArgumentSource source = new ArgumentSource((byte)0);
      source.bundle = bundle;
      source.typeMap = types;
      // The fences order the writes to source's fields before source is stored in the decoder, and
      // that store before deserialization starts.
      VarHandle.storeStoreFence();
      decoder.source = source;
      VarHandle.storeStoreFence();
      String text = ((ServerInfo)serializer.deserialize(decoder)).address;
      // Each callback is remembered and rebuilt only when its inputs change.
      boolean modelChanged = ui.changed(model);
      // A slot still holding EMPTY has never been filled, so the first composition always builds
      // the callback.
      Object firstValue = ui.rememberedValue();
      SentinelValue empty = ComposerSentinels.EMPTY;
      if (modelChanged || firstValue == empty) {
         ScreenAction action = new ScreenAction((byte)2);
         firstValue = action;
         action.model = model;
         VarHandle.storeStoreFence();
         ui.updateRememberedValue(firstValue);
      }

      Function0 firstAction = (Function0)firstValue;
      boolean modelChanged1 = ui.changed(model);
      Object secondValue = ui.rememberedValue();
      if (modelChanged1 || secondValue == empty) {
         ScreenHandler handler = new ScreenHandler((byte)1);
         secondValue = handler;
         handler.model = model;
         VarHandle.storeStoreFence();
         ui.updateRememberedValue(secondValue);
      }

      Function1 firstHandler = (Function1)secondValue;
      boolean modelChanged2 = ui.changed(model);
      Object thirdValue = ui.rememberedValue();
      if (modelChanged2 || thirdValue == empty) {
         ScreenAction action = new ScreenAction((byte)3);
         thirdValue = action;
         action.model = model;
         VarHandle.storeStoreFence();
         ui.updateRememberedValue(thirdValue);
      }

      Function0 secondAction = (Function0)thirdValue;
      boolean modelChanged3 = ui.changed(model);
      Object fourthValue = ui.rememberedValue();
      if (modelChanged3 || fourthValue == empty) {
         ScreenHandler handler = new ScreenHandler((byte)2);
         fourthValue = handler;
         handler.model = model;
         VarHandle.storeStoreFence();
         ui.updateRememberedValue(fourthValue);
      }

      Function1 secondHandler = (Function1)fourthValue;
      // The last callback also captures text, so it is rebuilt when the decoded address changes as
      // well as when model does. The bitwise | makes both changed calls run every time, keeping
      // the slot sequence fixed.
      boolean inputsChanged = ui.changed(model) | ui.changedInstance(text);
      Object fifthValue = ui.rememberedValue();
      if (inputsChanged || fifthValue == empty) {
         SharedLambda lambda = new SharedLambda((byte)26);
         fifthValue = lambda;
         lambda.first = model;
         lambda.second = text;
         VarHandle.storeStoreFence();
         ui.updateRememberedValue(fifthValue);
      }

      HeadUnitScreenWidgets.show(firstAction, firstHandler, secondAction, onNavigate, secondHandler, (Function1)fifthValue, null, ui, 0);
      return Unit.INSTANCE;
   }
}
