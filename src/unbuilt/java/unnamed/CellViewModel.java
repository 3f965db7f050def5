/*
 * Keeps the widget's cell and Wi-Fi screen state as a UiState inside a state flow and rebuilds
 * that state from the slot list. Each setter copies the current UiState with one changed field,
 * passes the copy to the flow's j, and then calls updateCells. updateCells picks a selected slot
 * id, builds one CellRow for each slot that has a signal, finds the selected row and an optional
 * CellPair, and writes them back in one more copy. It then recomputes signalQuality from the
 * active row's thresholds. setRefreshing only copies state and does not rebuild rows, while
 * setFilter also launches a CellRefresher on the view model scope.
 */
package unnamed;

import android.content.SharedPreferences;

import com.mellaren.networkwidget.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class CellViewModel extends BaseViewModel {
    public Handle handle;
    public boolean active;
    /**
     * Holds the value returned when setFilter launches CellRefresher, and is overwritten on each
     * setFilter call.
     */
    public ed3 job;
    public final CellInfoCollector serviceHost;
    public final NetworkStatusChecker settings;
    public final SharedPreferences prefs;
    public final rd3 stateFlow;
    /**
     * WidgetSlot entries that updateCells reads in list order; a slot id other than 0, 1 or 2
     * makes updateCells throw.
     */
    public final java.util.ArrayList slots;
    /**
     * Always 1, 2 or 3, recomputed at the end of each updateCells from the active row; it starts
     * at 3.
     */
    public int signalQuality;
    public e41 filter;
    public final Dispatcher dispatcher;

    public CellViewModel(CellInfoCollector serviceHost, NetworkStatusChecker settings) {
        super();
        this.serviceHost = serviceHost;
        this.settings = settings;
        this.prefs = settings.prefs;

        // Both flags default to true when the preference has never been written.
        var meterVolumeMute = prefs.getBoolean("meter_volume_mute", true);
        var meterSmodeKey = prefs.getBoolean("meter_smode_key", true);

        var initialRow = new CellRow();
        var initialNetworkType = new StringResource(R.string._off);
        // Starts with an empty row, no selected id, refresh count 0 and network type U, so the
        // first updateCells chooses a slot by rank.
        var initialState = new UiState(
            initialRow,
            sr0.g,
            meterVolumeMute,
            false,
            false,
            meterSmodeKey,
            0L,
            null,
            ConnectionState.U,
            null,
            false,
            initialNetworkType,
            0.0f
        );
        this.stateFlow = StateFlows.create(initialState);
        this.slots = new java.util.ArrayList();
        this.signalQuality = 3;

        this.filter = new ListHolder(21);

        this.dispatcher = new Dispatcher(settings, 1);
    }

    /**
     * Each call casts the flow's current value again, so later reads inside one method see any
     * copy written earlier in that method.
     */
    public final UiState getState() {
        return (UiState) this.stateFlow.getValue();
    }

    public final void setNetworkType(ConnectionState networkType) {
        rd3 sf = this.stateFlow;
        UiState currentState = (UiState) sf.getValue();
        // Only the network type changes; updateCells uses it to choose between the two cells of a
        // dual slot.
        UiState newState = UiState.copy(currentState, null, null, false, false, false, false, 0L, null, networkType, null, false, null, 0.0f, 7935);
        sf.j(null, newState);
        updateCells(false);
    }

    public final void setFilter(e41 filter) {
        this.filter = filter;
        rd3 sf = this.stateFlow;
        UiState currentState = (UiState) sf.getValue();
        boolean needsLocationAttention = this.settings.needsLocationAttention();
        // needsLocationAttention is recomputed from settings on every filter change, not only once
        // at construction.
        UiState newState = UiState.copy(currentState, null, null, false, false, needsLocationAttention, false, 0L, null, null, null, false, null, 0.0f, 8175);
        sf.j(null, newState);
        updateCells(false);
        // The launch comes after the synchronous rebuild, so rows already exist when CellRefresher
        // is created.
        this.job = CoroutineBuilders.F(ViewModelScopes.a(this), null, null, new CellRefresher(this, null, 0), 3);
    }

    /**
     * Rebuilds every row from slots, resolves the selection, writes it all to the state flow in
     * one copy, and then updates signalQuality; triggerRefresh only decides whether refreshCount
     * goes up by one.
     */
    public final void updateCells(boolean triggerRefresh) {
        try {
            ArrayList slots;
            // Collects slot ids in list order so the current selection can be checked and, if
            // needed, ranked.
            ArrayList slotIds = new ArrayList<>(CollectionsUtil.o(slots = this.slots, 10));
            int slotCount = slots.size();
            int slotIndex = 0;
            while (slotIndex < slotCount) {
                Object item = slots.get(slotIndex);
                slotIndex++;
                slotIds.add(Integer.valueOf(((WidgetSlot) item).id));
            }
            Integer current = getState().selectedId;
            int selectedId;
            resolve: {
                // A selected id is kept only while some slot still carries it; otherwise it falls
                // through to the ranking below.
                if (current != null) {
                    if (!slotIds.contains(current.intValue())) {
                        current = null;
                    }
                    if (current != null) {
                        selectedId = current;
                        break resolve;
                    }
                }
                // No valid selection: prefer slot 1, then slot 2, then slot 0, then any other
                Iterator iterator = slotIds.iterator();
                Object best;
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = iterator.next();
                    if (iterator.hasNext()) {
                        int bestId = ((Number) best).intValue();
                        // A lower rank wins: id 1 is rank 0, id 2 rank 1, id 0 rank 2, any other
                        // id rank 3. The strict > keeps the earlier id on ties. For ids [0, 2, 1],
                        // 0 starts at rank 2, 2 replaces it at rank 1, and 1 replaces it at rank
                        // 0, so 1 is chosen.
                        int bestRank = bestId != 0 ? bestId != 1 ? bestId != 2 ? 3 : 1 : 0 : 2;
                        do {
                            Object candidate = iterator.next();
                            int candidateId = ((Number) candidate).intValue();
                            int candidateRank;
                            if (candidateId != 0) {
                                if (candidateId != 1) {
                                    if (candidateId != 2) {
                                        candidateRank = 3;
                                    } else {
                                        candidateRank = 1;
                                    }
                                } else {
                                    candidateRank = 0;
                                }
                            } else {
                                candidateRank = 2;
                            }
                            if (bestRank > candidateRank) {
                                best = candidate;
                                bestRank = candidateRank;
                            }
                        } while (iterator.hasNext());
                    }
                }
                current = (Integer) best;
                if (current == null) {
                    // -1 when there are no slots; no row or slot has that id, so activeRow becomes
                    // an empty CellRow and cellPair stays null.
                    selectedId = -1;
                } else {
                    selectedId = current;
                }
            }

            ArrayList rows = new ArrayList<>();
            int count = slots.size();
            int index = 0;
            while (index < count) {
                Object item = slots.get(index);
                index++;
                WidgetSlot slot = (WidgetSlot) item;
                int position = slot.id;
                ArrayList cells = slot.cells;
                CellSignal cellSignal;
                // Slot 0 always uses its first cell; only slots 1 and 2 may choose between cells.
                if (position != 0) {
                    if (position != 1 && position != 2) {
                        // Any other id throws a checked Exception, which leaves the method through
                        // the catch at its end.
                        throw new Exception();
                    }
                    if (getState().wifiMode) {
                        cellSignal = (CellSignal) ListUtils.firstOrNull(cells);
                    } else if (cells.size() == 2) {
                        int cellCount = cells.size();
                        int cellIndex = 0;
                        Object match;
                        do {
                            if (cellIndex >= cellCount) {
                                match = null;
                                break;
                            }
                            match = cells.get(cellIndex);
                            cellIndex++;
                        } while (((CellSignal) match).connectionType() != getState().networkType);
                        cellSignal = (CellSignal) match;
                        if (cellSignal == null) {
                            cellSignal = (CellSignal) ListUtils.firstOrNull(cells);
                        }
                    } else {
                        cellSignal = (CellSignal) ListUtils.firstOrNull(cells);
                    }
                } else {
                    cellSignal = (CellSignal) ListUtils.firstOrNull(cells);
                }
                CellRow row;
                // A slot with no cells gives a null signal and no row, so rows can be shorter than
                // slots.
                if (cellSignal != null) {
                    int id = slot.id;
                    ConnectionState connType = cellSignal.connectionType();
                    boolean flag = slot.flag;
                    int signalValue = cellSignal.signalValue();
                    ConnectionState iconType = cellSignal.connectionType();
                    int slotIcon = R.drawable.ic_24_wifi;
                    int typeIcon;
                    switch (iconType) {
                        case WF:
                            typeIcon = R.drawable.ic_24_wifi;
                            break;
                        default:
                            typeIcon = R.drawable.ic_24_cell;
                            break;
                    }
                    boolean simpleMode = getState().wifiMode;
                    ConnectionState nr = ConnectionState.N;
                    // Keeps "2G" only when no branch below replaces it: wifiMode off, slot.mode
                    // matching none of the sh1.e checks, and a type of G.
                    String techText = "2G";
                    UiText typeLabel;
                    // In wifiMode the label comes from the slot's first cell type; otherwise it is
                    // the dbm string.
                    if (simpleMode) {
                        CellSignal first = (CellSignal) ListUtils.firstOrNull(cells);
                        ConnectionState firstType;
                        if (first != null) {
                            firstType = first.connectionType();
                        } else {
                            firstType = null;
                        }
                        if (firstType == null) {
                            typeLabel = new TextValue("");
                        } else {
                            switch (firstType) {
                                case WF:
                                    typeLabel = new TextValue("WiFi");
                                    break;
                                case U:
                                    typeLabel = new StringResource(R.string.cell);
                                    break;
                                case G:
                                    typeLabel = new TextValue("2G");
                                    break;
                                case C:
                                case W:
                                case T:
                                    typeLabel = new TextValue("3G");
                                    break;
                                case L:
                                case N:
                                    // The mode checks take precedence over the type. "NRA" gives
                                    // 5G+, "NSA" or type N gives 5G, "LCP" or "LCA" gives 4G+, and
                                    // anything else gives 4G. For example, type L with mode "NSA"
                                    // shows 5G.
                                    typeLabel = sh1.e(slot.mode, "NRA") ? new TextValue("5G+")
                                            : !sh1.e(slot.mode, "NSA") && first.connectionType() != nr
                                            ? !sh1.e(slot.mode, "LCP") && !sh1.e(slot.mode, "LCA") ? new TextValue("4G") : new TextValue("4G+")
                                            : new TextValue("5G");
                                    break;
                                default:
                                    Unreachable.fail();
                                    return;
                            }
                        }
                    } else {
                        typeLabel = new StringResource(R.string.dbm);
                    }
                    UiText measureLabel;
                    if (getState().wifiMode) {
                        measureLabel = new StringResource(R.string.signal);
                    } else {
                        // Chooses by ordinal, so the labels depend on the declaration order of
                        // ConnectionState; reordering that enum changes them.
                        switch (cellSignal.connectionType().ordinal()) {
                            case 0:
                                measureLabel = new TextValue("");
                                break;
                            case 1:
                            case 2:
                            case 3:
                                measureLabel = new StringResource(R.string.rssi);
                                break;
                            case 4:
                            case 5:
                                measureLabel = new StringResource(R.string.rscp);
                                break;
                            case 6:
                                measureLabel = new StringResource(R.string.lte_rsrp);
                                break;
                            case 7:
                                measureLabel = new StringResource(R.string.nr_rsrp);
                                break;
                            default:
                                Unreachable.fail();
                                return;
                        }
                    }
                    boolean simpleTech = getState().wifiMode;
                    ConnectionState lte = ConnectionState.L;
                    if (!simpleTech) {
                        // Checked in this order, so a mode of "NSA" or "NRA" wins over the cell's
                        // own type. A WF cell that is a WifiSignal shows its ssid, and other
                        // unmatched types show an empty string.
                        if (sh1.e(slot.mode, "NSA")) {
                            techText = "5G NSA";
                        } else if (sh1.e(slot.mode, "NRA")) {
                            techText = "5G+";
                        } else if (cellSignal.connectionType() == nr) {
                            techText = "5G";
                        } else if (sh1.e(slot.mode, "LCP") || sh1.e(slot.mode, "LCA")) {
                            techText = "4G+";
                        } else if (cellSignal.connectionType() == lte) {
                            techText = "4G";
                        } else if (cellSignal.connectionType() == ConnectionState.C || cellSignal.connectionType() == ConnectionState.W
                                || cellSignal.connectionType() == ConnectionState.T) {
                            techText = "3G";
                        } else if (cellSignal.connectionType() != ConnectionState.G) {
                            if (cellSignal.connectionType() == ConnectionState.WF && cellSignal instanceof WifiSignal) {
                                techText = ((WifiSignal) cellSignal).ssid;
                            } else {
                                techText = "";
                            }
                        }
                    } else {
                        techText = "";
                    }
                    TextValue techValue = new TextValue(techText);
                    // Left empty in wifiMode; otherwise SignalUtils derives it from both the slot
                    // and the chosen cell.
                    String networkLabel = getState().wifiMode ? "" : SignalUtils.getNetworkLabel(slot, cellSignal);
                    TextValue networkValue = new TextValue(networkLabel);
                    String frequencyText;
                    if (!getState().wifiMode) {
                        // An arfcn of -1 means none is known and gives an empty string. The NR
                        // branch also requires an LteSignal, so NR cells of any other class fall
                        // to the Wi-Fi branch and end up empty.
                        if (cellSignal.connectionType() == lte && cellSignal instanceof LteSignal) {
                            int arfcn = ((LteSignal) cellSignal).arfcn;
                            if (arfcn != -1) {
                                frequencyText = SignalUtils.lteFrequency(arfcn) + " MHz";
                            } else {
                                frequencyText = "";
                            }
                        } else if (cellSignal.connectionType() == nr && cellSignal instanceof LteSignal) {
                            int arfcn = ((LteSignal) cellSignal).arfcn;
                            if (arfcn != -1) {
                                frequencyText = SignalUtils.nrFrequency(arfcn) + " MHz";
                            } else {
                                frequencyText = "";
                            }
                        } else {
                            int wifiFrequency;
                            // A frequency of 0 gives an empty string, as does any cell that is not
                            // a WifiSignal here.
                            if (cellSignal instanceof WifiSignal && (wifiFrequency = ((WifiSignal) cellSignal).frequency) != 0) {
                                frequencyText = wifiFrequency + " MHz";
                            } else {
                                frequencyText = "";
                            }
                        }
                    } else {
                        frequencyText = "";
                    }
                    TextValue frequencyValue = new TextValue(frequencyText);
                    String channelText;
                    if (!getState().wifiMode) {
                        if (!(cellSignal instanceof WifiSignal)) {
                            int arfcn;
                            // Cellular channels show the raw arfcn, again skipping -1.
                            if (cellSignal instanceof LteSignal && (arfcn = ((LteSignal) cellSignal).arfcn) != -1) {
                                channelText = StringUtil.withPrefix(arfcn, "arfcn ");
                            } else {
                                channelText = "";
                            }
                        } else {
                            int wifiFrequency = ((WifiSignal) cellSignal).frequency;
                            if (wifiFrequency != 0) {
                                // A Wi-Fi channel is derived from the nonzero frequency.
                                channelText = StringUtil.withPrefix(SignalUtils.frequencyToChannel(wifiFrequency), "Channel ");
                            } else {
                                channelText = "";
                            }
                        }
                    } else {
                        channelText = "";
                    }
                    TextValue channelValue = new TextValue(channelText);
                    UiText slotLabel = slot.label;
                    // Percentage mapped onto the 240 degree gauge sweep
                    float gauge = cellSignal.signalPercent() * 240.0F / 100.0F;
                    // For example, 50 percent gives a gauge angle of 120. The wifiMode text shows
                    // the percentage cast to int, dropping any fraction; otherwise it shows the
                    // raw signalValue.
                    String valueText = getState().wifiMode ? String.valueOf((int) cellSignal.signalPercent()) : String.valueOf(cellSignal.signalValue());
                    TextValue valueLabel = new TextValue(valueText);
                    UiText simLabel;
                    if (id == 0) {
                        simLabel = new StringResource(R.string.wifi);
                    } else {
                        // Slots 1 and 2 get the sim1 or sim2 label, or esim when slot.esim is set,
                        // but only for an LteSignal; otherwise the label is empty.
                        simLabel = id == 1 && cellSignal instanceof LteSignal ? new StringResource(!slot.esim ? R.string.sim1 : R.string.esim)
                                : id == 2 && cellSignal instanceof LteSignal ? new StringResource(!slot.esim ? R.string.sim2 : R.string.esim) : new TextValue("");
                    }
                    // The slot icon stays the Wi-Fi drawable only for id 0.
                    if (id != 0) {
                        slotIcon = R.drawable.ic_24_sim_card;
                    }
                    // The final flag marks only the row whose id equals selectedId.
                    row = new CellRow(id, connType, flag, gauge, signalValue, typeLabel, measureLabel, typeIcon, techValue, networkValue,
                            valueLabel, slotLabel, channelValue, frequencyValue, simLabel, slotIcon, id == selectedId);
                } else {
                    row = null;
                }
                if (row != null) {
                    rows.add(row);
                }
            }

            int rowCount = rows.size();
            int rowIndex = 0;
            Object foundRow;
            // Finds the first row with the selected id, or null when none matches, including when
            // rows is empty.
            do {
                if (rowIndex >= rowCount) {
                    foundRow = null;
                    break;
                }
                foundRow = rows.get(rowIndex);
                rowIndex++;
            } while (((CellRow) foundRow).id != selectedId);
            CellRow selectedRow = (CellRow) foundRow;
            CellRow activeRow = selectedRow == null ? new CellRow() : selectedRow;

            int slotTotal = slots.size();
            int slotPos = 0;
            Object foundSlot;
            // Searches slots rather than rows, so a selected slot without cells is still found
            // here.
            do {
                if (slotPos >= slotTotal) {
                    foundSlot = null;
                    break;
                }
                foundSlot = slots.get(slotPos);
                slotPos++;
            } while (((WidgetSlot) foundSlot).id != selectedId);
            WidgetSlot dualSlot = (WidgetSlot) foundSlot;
            CellPair cellPair;
            if (dualSlot != null) {
                int dualId = dualSlot.id;
                ArrayList dualCells = dualSlot.cells;
                // A pair exists only for a nonzero id with wifiMode off and exactly two cells,
                // built from both cells' types in list order.
                cellPair = dualId != 0 && !getState().wifiMode && dualCells.size() == 2
                        ? new CellPair(dualId, ((CellSignal) dualCells.get(0)).connectionType(), ((CellSignal) dualCells.get(1)).connectionType())
                        : null;
            } else {
                cellPair = null;
            }

            rd3 sf = this.stateFlow;
            UiState currentState = (UiState) sf.getValue();
            long refreshCount = currentState.refreshCount;
            // setNetworkType, setFilter and selectCell all pass false, so only a true argument
            // advances the counter.
            long nextCount = triggerRefresh ? refreshCount + 1L : refreshCount;
            boolean selected = activeRow.selected;
            // The row list, active row, selected id, pair and selected flag go into a single copy
            // together.
            sf.j(null, UiState.copy(currentState, activeRow, rows, false, false, false, false, nextCount, selectedId, null, cellPair, selected, null, 0.0f, 6460));

            int value = activeRow.signalValue;
            int[] thresholds = SignalUtils.getSignalThresholds(activeRow.connType);
            int lowThreshold = thresholds[0];
            int middleThreshold = thresholds[1];
            // With thresholds {-110, -100, -90}, a value of -105 gives 1, -95 gives 2, and -120 or
            // -85 gives 3, because values below the first threshold or at or above the third fall
            // through to 3.
            this.signalQuality = value < middleThreshold && lowThreshold <= value ? 1
                : value < thresholds[2] && middleThreshold <= value ? 2 : 3;
        } catch (Throwable thrown) {
            // Rethrows unchanged, including the checked Exception for unknown slot ids, because
            // the method declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final void selectCell(CellRow item) {
        rd3 sf = this.stateFlow;
        UiState currentState = (UiState) sf.getValue();
        // Stores only the tapped row's id; the rebuild then moves the selected flag and cellPair
        // to match.
        sf.j(null, UiState.copy(currentState, null, null, false, false, false, false, 0L, item.id, null, null, false, null, 0.0f, 8063));
        updateCells(false);
    }

    public final void setRefreshing(boolean refreshing) {
        rd3 sf = this.stateFlow;
        UiState currentState = (UiState) sf.getValue();
        // Changes only the refreshing flag and does not call updateCells, so rows and refreshCount
        // stay as they are.
        sf.j(null, UiState.copy(currentState, null, null, false, refreshing, false, false, 0L, null, null, null, false, null, 0.0f, 8183));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is converted; the RuntimeException return type only
        // lets callers write throw sneakyThrow(...), and the method never returns.
        throw (T) thrown;
    }
}
