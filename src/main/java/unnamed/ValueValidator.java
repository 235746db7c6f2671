/*
 * Adapts one value to a member of a bound receiver, with mode choosing which member. Some modes
 * write into a MutableStateFlow, some launch a coroutine task on the receiver's scope, and modes
 * 10 through 26 validate a manifest string and return a Boolean, while the rest return Unit. Modes
 * 8, 9, 27, 28 and the default update their flow in compare-and-set loops that rebuild the new
 * state from the freshly read one, so a concurrent change causes a retry rather than being
 * overwritten. The value's runtime type must match the mode, or the cast throws
 * ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Because it extends FunctionReferenceImpl, the inherited receiver field holds the bound object
 * that each mode casts to its own model type.
 */
public final class ValueValidator extends FunctionReferenceImpl implements Function1 {
    public final byte mode;

    /**
     * The first six arguments go to the function-reference base; mode is kept only to pick the
     * branch in invoke.
     */
    public ValueValidator(int dimensions, Object receiver, Class owner, String name, String signature, int argumentCount, byte mode) {
        super(dimensions, receiver, owner, name, signature, argumentCount);
        this.mode = mode;
    }

    // Each mode forwards the value to a different member of the bound receiver.
    @Override
    public final Object invoke(Object value) {
        // single is the result of modes 16 and 18: it starts true and any failed check clears it.
        boolean single = true;

        // Calls such as value.getClass() and unboxing throw NullPointerException on null, so most
        // modes reject a null value before doing anything else.
        switch (this.mode) {
            // Mode 0: true starts the node. False, when the node has an owner, launches a
            // NodeItemTask with task mode 0 for each pending item and one with task mode 1 for the
            // current item. It then clears both, whether or not an owner exists.
            case 0: {
                boolean active = ((Boolean) value).booleanValue();
                ActiveNode node = (ActiveNode) this.receiver;
                HashSlotSet items = node.pendingItems;
                if (active) {
                    node.start();
                } else {
                    if (node.owner != null) {
                        Object[] elements = items.elements;
                        long[] metadata = items.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Skip groups of eight slots that hold no element.
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Every group before lastGroup reads 8 slots; the final one,
                                    // where the difference is 0, reads 7.
                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A low byte below 128 marks a slot holding an element,
                                        // and the shift by 8 below moves on to the next slot's
                                        // byte.
                                        if ((word & 255) < 128) {
                                            LinearRange item = (LinearRange) elements[(group << 3) + slot];
                                            CoroutineUtils.launch(node.getScope(), null, new NodeItemTask(node, item, null, (byte) 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The current item is launched with task mode 1, unlike the pending items'
                        // mode 0.
                        LinearRange current = node.currentItem;
                        if (current != null) {
                            CoroutineUtils.launch(node.getScope(), null, new NodeItemTask(node, current, null, (byte) 1), 3);
                        }
                    }
                    // Clearing runs even when owner is null, so without an owner the pending and
                    // current items are dropped and no task is launched.
                    items.clear();
                    node.currentItem = null;
                }
                return Unit.INSTANCE;
            }
            // Modes 1 and 2 write the value straight into a ChoiceModel flow with setValue,
            // replacing whatever was there.
            case 1: {
                String scrollValue = (String) value;
                scrollValue.getClass();
                ChoiceModel model = (ChoiceModel) this.receiver;
                model.getClass();
                MutableStateFlow holder = model.scrollState;
                holder.getClass();
                holder.setValue(scrollValue);
                return Unit.INSTANCE;
            }
            case 2: {
                PointerValue pointer = (PointerValue) value;
                pointer.getClass();
                ChoiceModel model = (ChoiceModel) this.receiver;
                model.getClass();
                MutableStateFlow holder = model.pointerState;
                holder.getClass();
                holder.setValue(pointer);
                return Unit.INSTANCE;
            }
            // Mode 3 hands the text to a SubmitTask with task mode 4, launched on the view model's
            // scope; nothing is awaited before returning.
            case 3: {
                String validation = (String) value;
                validation.getClass();
                HeadUnitViewModel model = (HeadUnitViewModel) this.receiver;
                model.getClass();
                CoroutineUtils.launch(ObjectsUtil.scopeOf(model), null, new SubmitTask(model, validation, null, (byte) 4), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                boolean sync = ((Boolean) value).booleanValue();
                HeadUnitViewModel model = (HeadUnitViewModel) this.receiver;
                // A toggle request is ignored while the UI state reports a submission in progress.
                if (!((HeadUnitUiState) model.uiState.getValue()).submitting) {
                    CoroutineUtils.launch(ObjectsUtil.scopeOf(model), null, new ToggleTask(model, sync, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            }
            // Modes 5 and 6 both launch a StringTask, with task modes 20 and 22, but on different
            // scopes: the FilterModel's own scope field versus ObjectsUtil.scopeOf for the
            // SearchModel.
            case 5: {
                String filterText = (String) value;
                filterText.getClass();
                FilterModel model = (FilterModel) this.receiver;
                model.getClass();
                CoroutineUtils.launch(model.scope, null, new StringTask(model, filterText, null, (byte) 20), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                String query = (String) value;
                query.getClass();
                SearchModel model = (SearchModel) this.receiver;
                model.getClass();
                CoroutineUtils.launch(ObjectsUtil.scopeOf(model), null, new StringTask(model, query, null, (byte) 22), 3);
                return Unit.INSTANCE;
            }
            // Mode 7 passes the Throwable to the receiver's report with no null check of its own.
            case 7: {
                Throwable error = (Throwable) value;
                ((ErrorReporter) this.receiver).report(error);
                return Unit.INSTANCE;
            }
            case 8: {
                boolean playing = ((Boolean) value).booleanValue();
                InstallViewModel model = (InstallViewModel) this.receiver;
                MutableStateFlow stateFlow = model.stateFlow;
                // Mode 8 acts only while the state has no name. It swaps in a copy with playing
                // replaced, keeping phase, name, signatureOk and schemeLabel, and then restarts
                // the model's job.
                if (((ViewState) stateFlow.getValue()).name == null) {
                    while (true) {
                        Object current = stateFlow.getValue();
                        ViewState state = (ViewState) current;
                        // compareAndSet fails if another writer changed the flow since getValue,
                        // and the loop then rebuilds the copy from the newer state.
                        if (stateFlow.compareAndSet(current, new ViewState(state.phase, state.name, playing, state.signatureOk, state.schemeLabel))) {
                            break;
                        }
                    }
                    model.restartJob();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                boolean isEnabled = ((Boolean) value).booleanValue();
                MutableStateFlow holder = ((ToggleModel) this.receiver).state;
                while (true) {
                    Object current = holder.getValue();
                    ToggleModelState state = (ToggleModelState) current;
                    // The loop exits only once the copy carrying the new enabled flag replaces a
                    // state that nobody changed in between.
                    if (holder.compareAndSet(current, ToggleModelState.copy(state, null, null, isEnabled, null, 27))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            // Modes 10 and 17 accept a path of at most 255 code points, not UTF-16 units, that
            // isSafeRelativePath approves with false; mode 14 differs only by passing true.
            case 10: {
                String path = (String) value;
                path.getClass();
                ((ManifestParser) this.receiver).getClass();
                // A 300-character path fails the cap without reaching isSafeRelativePath, because
                // && stops at the first false.
                return path.codePointCount(0, path.length()) <= 255 && ManifestParser.isSafeRelativePath(path, false);
            }
            // Modes 11 and 23 both defer entirely to HexCodec.isHex.
            case 11: {
                String it = (String) value;
                it.getClass();
                ((HexCodec) this.receiver).getClass();
                return HexCodec.isHex(it);
            }
            // Modes 12 and 21 both defer to ManifestParser.isValidPackageId.
            case 12: {
                String packageId = (String) value;
                packageId.getClass();
                ((ManifestParser) this.receiver).getClass();
                return ManifestParser.isValidPackageId(packageId);
            }
            case 13: {
                String number = (String) value;
                number.getClass();
                ((ManifestParser) this.receiver).getClass();
                // The value is valid only if the text is a version range.
                return ManifestParser.isRange(number);
            }
            case 14: {
                String path = (String) value;
                path.getClass();
                ((ManifestParser) this.receiver).getClass();
                return path.codePointCount(0, path.length()) <= 255 && ManifestParser.isSafeRelativePath(path, true);
            }
            case 15: {
                String path = (String) value;
                path.getClass();
                ((ManifestParser) this.receiver).getClass();
                if (path.codePointCount(0, path.length()) > 255) {
                    return false;
                }
                // These prefixes end in a slash and are tried in order; the first match decides
                // the result. Example: "${app}/" alone is accepted, and "${data}/lib/x" is
                // accepted only if "lib/x" passes isSafeRelativePath with true.
                Iterator prefixes = CollectionsKt.listOf(new String[]{"${app}/", "${data}/", "${plugins}/"}).iterator();
                while (prefixes.hasNext()) {
                    String prefix = (String) prefixes.next();
                    prefix.getClass();
                    if (path.startsWith(prefix)) {
                        return path.length() == prefix.length() || ManifestParser.isSafeRelativePath(path.substring(prefix.length()), true);
                    }
                }
                // With no prefix, the path must start with a slash: "/usr/lib" is judged on
                // "usr/lib", and "lib" is refused.
                return path.startsWith("/") && ManifestParser.isSafeRelativePath(path.substring(1), true);
            }
            case 16: {
                String permissions = (String) value;
                permissions.getClass();
                ((ManifestParser) this.receiver).getClass();
                // Mode 16 accepts exactly four characters: a leading '0' followed by three octal
                // digits. "0755" passes, "0789" fails at '8', and "755" fails on length.
                if (permissions.length() != 4 || permissions.charAt(0) != '0') {
                    return false;
                }
                // The remaining three characters must be octal digits.
                String digits = StringsKt.drop(permissions, 1);
                int index = 0;
                while (true) {
                    if (index >= digits.length()) {
                        break;
                    }
                    char digit = digits.charAt(index);
                    if (!('0' <= digit && digit < '8')) {
                        single = false;
                        break;
                    }
                    index++;
                }
                return single;
            }
            case 17: {
                String path = (String) value;
                path.getClass();
                ((ManifestParser) this.receiver).getClass();
                return path.codePointCount(0, path.length()) <= 255 && ManifestParser.isSafeRelativePath(path, false);
            }
            case 18: {
                String path = (String) value;
                path.getClass();
                ((ManifestParser) this.receiver).getClass();
                if (path.codePointCount(0, path.length()) <= 255) {
                    // Unlike mode 15, these prefixes have no slash and a prefix is optional.
                    // Whatever follows it must start with '/', and the rest must pass
                    // isSafeRelativePath with false. Example: "${plugins}/a" checks "a"; "${app}"
                    // alone leaves "" and fails; "${app}x/a" leaves "x/a" and fails.
                    Iterator prefixes = CollectionsKt.listOf(new String[]{"${app}", "${data}", "${plugins}"}).iterator();
                    Object match;
                    while (true) {
                        if (prefixes.hasNext()) {
                            Object next = prefixes.next();
                            String candidate = (String) next;
                            candidate.getClass();
                            if (path.startsWith(candidate)) {
                                match = next;
                                break;
                            }
                        } else {
                            match = null;
                            break;
                        }
                    }
                    String prefix2 = (String) match;
                    String relPath = prefix2 != null ? path.substring(prefix2.length()) : path;
                    if (!relPath.startsWith("/") || !ManifestParser.isSafeRelativePath(relPath.substring(1), false)) {
                        single = false;
                    }
                } else {
                    single = false;
                }
                return single;
            }
            case 19: {
                String text = (String) value;
                text.getClass();
                ((ManifestParser) this.receiver).getClass();
                // Length is counted in code points, from 1 to 255, and then any char below a space
                // or equal to U+007F is refused.
                int count = text.codePointCount(0, text.length());
                if (count < 1 || count > 255) {
                    return false;
                }
                // Reject control characters.
                for (int index = 0; index < text.length(); index++) {
                    char ch = text.charAt(index);
                    if (ch < ' ' || ch == '\u007f') {
                        return false;
                    }
                }
                return true;
            }
            case 20: {
                String scopedPath = (String) value;
                scopedPath.getClass();
                ((ManifestParser) this.receiver).getClass();
                if (scopedPath.codePointCount(0, scopedPath.length()) <= 255) {
                    // The path must begin with one of five prefixes, tried in order. "/tmpx/y"
                    // matches "/tmp" but leaves "x/y", which fails the leading-slash test below.
                    Iterator prefixes = CollectionsKt.listOf(new String[]{"${app}", "${data}", "${tmp}", "/tmp", "/var"}).iterator();
                    Object match;
                    while (true) {
                        if (!prefixes.hasNext()) {
                            match = null;
                            break;
                        }
                        Object next = prefixes.next();
                        String candidate = (String) next;
                        candidate.getClass();
                        if (scopedPath.startsWith(candidate)) {
                            match = next;
                            break;
                        }
                    }
                    String prefix3 = (String) match;
                    if (prefix3 != null) {
                        // A path equal to, or nested under, any DATA_DIRS entry is refused; an
                        // empty list refuses nothing on this ground.
                        List<String> list = ManifestParser.DATA_DIRS;
                        boolean any = false;
                        if (list != null && list.isEmpty()) {
                            any = false;
                        } else {
                            Iterator dirs = list.iterator();
                            while (true) {
                                if (!dirs.hasNext()) {
                                    break;
                                }
                                String dir = (String) dirs.next();
                                if (scopedPath.equals(dir) || scopedPath.startsWith(dir + "/")) {
                                    any = true;
                                    break;
                                }
                            }
                        }
                        if (!any) {
                            // The remainder after the prefix must start with '/' and pass
                            // isSafeRelativePath with false.
                            String relPath2 = scopedPath.substring(prefix3.length());
                            if (relPath2.startsWith("/") && ManifestParser.isSafeRelativePath(relPath2.substring(1), false)) {
                                // first runs up to the slash that StringHelpers.indexOf reports,
                                // or is the whole remainder when that call returns -1.
                                int slash = StringHelpers.indexOf(relPath2, '/', 1, 0);
                                String first = slash == -1 ? relPath2 : relPath2.substring(0, slash);
                                // The leading segment may not contain wildcards.
                                int index = 0;
                                while (true) {
                                    if (index >= first.length()) {
                                        // Reaching the end of the first segment with no '*' or '?'
                                        // is the only way this mode returns true.
                                        return true;
                                    }
                                    char last = first.charAt(index);
                                    if (last == '*' || last == '?') {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                    }
                }
                // Every failed check, including an over-long path or no matching prefix, ends here
                // with false.
                return false;
            }
            case 21: {
                String packageName = (String) value;
                packageName.getClass();
                ((ManifestParser) this.receiver).getClass();
                return ManifestParser.isValidPackageId(packageName);
            }
            case 22: {
                String scriptIdentifier = (String) value;
                scriptIdentifier.getClass();
                ((ManifestParser) this.receiver).getClass();
                // Mode 22 applies mode 19's control-character rule with a tighter cap of 1 to 64
                // code points.
                int count = scriptIdentifier.codePointCount(0, scriptIdentifier.length());
                if (count < 1 || count > 64) {
                    return false;
                }
                // Reject control characters.
                for (int index = 0; index < scriptIdentifier.length(); index++) {
                    char ch = scriptIdentifier.charAt(index);
                    if (ch < ' ' || ch == '\u007f') {
                        return false;
                    }
                }
                return true;
            }
            case 23: {
                String hex = (String) value;
                hex.getClass();
                ((HexCodec) this.receiver).getClass();
                return HexCodec.isHex(hex);
            }
            case 24: {
                String dim = (String) value;
                dim.getClass();
                ((ManifestParser) this.receiver).getClass();
                // Valid only if the text is a version range.
                return ManifestParser.isRange(dim);
            }
            case 25: {
                String tag = (String) value;
                tag.getClass();
                ((ManifestParser) this.receiver).getClass();
                // Mode 25 counts UTF-16 units rather than code points and allows 1 to 32 of them.
                int length = tag.length();
                if (length < 1 || length > 32) {
                    return false;
                }
                // Allowed characters: A-Z, a-z, 0-9, '_' and '-'.
                for (int index = 0; index < tag.length(); index++) {
                    char ch = tag.charAt(index);
                    if (!(ch >= 'A' && ch <= 'Z') && !(ch >= 'a' && ch <= 'z') && !(ch >= '0' && ch <= '9')
                            && ch != '_' && ch != '-') {
                        return false;
                    }
                }
                // Tags that pass the character check are still refused if they are exactly
                // "NBTApp" or "SPP". The comparison is case-sensitive, so "spp" passes.
                return !tag.equals("NBTApp") && !tag.equals("SPP");
            }
            case 26: {
                String subGroup = (String) value;
                subGroup.getClass();
                ((ManifestParser) this.receiver).getClass();
                int length = subGroup.length();
                // Mode 26 allows 1 to 64 units and refuses the exact names "." and ".."; dots
                // elsewhere are allowed by the character set below.
                if (length < 1 || length > 64 || subGroup.equals(".") || subGroup.equals("..")) {
                    return false;
                }
                // Allowed characters: A-Z, a-z, 0-9, '.', '_', '+' and '-'.
                for (int index = 0; index < subGroup.length(); index++) {
                    char ch = subGroup.charAt(index);
                    if (!(ch >= 'A' && ch <= 'Z') && !(ch >= 'a' && ch <= 'z') && !(ch >= '0' && ch <= '9')
                            && ch != '.' && ch != '_' && ch != '+' && ch != '-') {
                        return false;
                    }
                }
                return true;
            }
            case 27: {
                String code = (String) value;
                code.getClass();
                PairingViewModel model = (PairingViewModel) this.receiver;
                model.getClass();
                MutableStateFlow target = model.target;
                // The digits are rebuilt from code on each retry. Example: "12-34 567" gives
                // "1234567", which is trimmed to "123456".
                while (true) {
                    Object current = target.getValue();
                    LocalResult state = (LocalResult) current;
                    // Keep only the digits, at most six of them.
                    StringBuilder digits = new StringBuilder();
                    int length = code.length();
                    for (int index = 0; index < length; index++) {
                        char ch = code.charAt(index);
                        // ':' is the character right after '9', so this test admits exactly '0'
                        // through '9'.
                        if ('0' <= ch && ch < ':') {
                            digits.append(ch);
                        }
                    }
                    String trimmed = StringsKt.take(digits.toString(), 6);
                    if (target.compareAndSet(current, LocalResult.copy(state, trimmed, 2))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            // Mode 28 and the default each place the text into one EchoState field through a
            // compare-and-set loop; they differ in which copy argument carries the text.
            case 28: {
                String text = (String) value;
                text.getClass();
                EchoModel model = (EchoModel) this.receiver;
                model.getClass();
                MutableStateFlow holder = model.state;
                Object current;
                while (!holder.compareAndSet(current = holder.getValue(), EchoState.copy((EchoState) current, false, null, text, null, null, null, 59))) {
                }
                return Unit.INSTANCE;
            }
            // Any mode not matched above, 29 included, lands here and is handled as an EchoModel
            // update.
            default: {
                String newValue = (String) value;
                newValue.getClass();
                EchoModel model = (EchoModel) this.receiver;
                model.getClass();
                MutableStateFlow holder = model.state;
                Object current;
                while (!holder.compareAndSet(current = holder.getValue(), EchoState.copy((EchoState) current, false, null, null, newValue, null, null, 55))) {
                }
                return Unit.INSTANCE;
            }
        }
    }
}
