/*
 * Runs one of four bodies picked by kind, each using the captured object and flag from the
 * constructor plus the three call arguments. Kind 0 emits a Wi-Fi row: a narrow column with the
 * channel and an optional signal, an ig4.e element, then a wider column with the title, an ap2.b
 * element bound to a remembered g5 action, the subtitle and an optional frequency range. Kind 1
 * draws the background, overlay and plot layers of a chart scaled to its box. Kind 2 wraps a
 * modifier with a remembered kb block, and any other kind measures one child and lays it out at
 * the child's size.
 */
package unnamed;

import com.mellaren.networkwidget.R;

// Holds several composable and layout lambda bodies; kind selects which one runs.
public final class ComposeContentLambda implements j41 {
   /**
    * Kinds 0, 1 and 2 have their own bodies; every other value falls through to the
    * measure-and-layout branch.
    */
   public final int kind;
   /**
    * Cast per branch to WifiOverviewItem, QueryDescriptorWithSpec, t31 or od3, so a captured
    * object that does not match its kind throws ClassCastException.
    */
   public final Object captured;
   /**
    * Turns on the signal and frequency texts in kind 0, and is passed on to drawOverlay in kind 1,
    * to kb in kind 2 and to sf otherwise.
    */
   public final boolean flag;

   public ComposeContentLambda(int kind, Object captured, boolean flag) {
      this.kind = kind;
      this.captured = captured;
      this.flag = flag;
   }

   @Override
   public final Object f(Object first, Object second, Object third) {
      int kind = this.kind;
      // Returned by kinds 0 and 1, which build no value of their own.
      cw3 unit = cw3.a;
      // A slot read through composer.L() that equals this value forces a new object to be built
      // and stored with h0.
      c9 emptyMarker = g60.a;
      int changedFlag = 4;
      boolean falseValue = false;
      boolean flag = this.flag;
      Object captured = this.captured;
      switch (kind) {
         case 0:
            {
               WifiOverviewItem item = (WifiOverviewItem) captured;
               zq scope = (zq) first;
               a51 composer = (a51) second;
               int changed = (Integer) third;
               // Dereferences scope, so a null scope throws NullPointerException before anything
               // is emitted.
               scope.getClass();
               // The second argument is false only when the 0x11 bits equal exactly 16: changed
               // 0x10 gives false, while 0 or 0x11 give true. When O returns false, the body is
               // skipped and R() runs instead.
               if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                  jp rowAlignment = m61.r;
                  nh1 intrinsicSize = nh1.Max;
                  c02 baseModifier = c02.a;
                  f02 rowModifier = a93.c(sh1.y(baseModifier, intrinsicSize), 1.0F);
                  gx2 rowPolicy = fx2.a(kg.a, rowAlignment, composer, 48);
                  int rowKeyHash = Long.hashCode(composer.T);
                  ni2 rowLocals = composer.l();
                  f02 rowMaterialized = cu3.L(composer, rowModifier);
                  a60.c_2.getClass();
                  x60 nodeFactory = z50.b;
                  // This opening sequence repeats for both columns: a0, then k(nodeFactory) or
                  // k0() depending on composer.S, then the measure policy, locals, key hash and
                  // modifier are set in that order.
                  composer.a0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.k0();
                  }
                  yc setMeasurePolicy = z50.f;
                  ub3.g(setMeasurePolicy, composer, rowPolicy);
                  yc setLocalMap = z50.e;
                  ub3.g(setLocalMap, composer, rowLocals);
                  Integer rowKeyHashBoxed = rowKeyHash;
                  yc setKeyHash = z50.g;
                  ub3.g(setKeyHash, composer, rowKeyHashBoxed);
                  a7 applyKeyHash = z50.h;
                  ub3.d(composer, applyKeyHash);
                  yc setModifier = z50.d;
                  ub3.g(setModifier, composer, rowMaterialized);
                  ip columnAlignment = m61.v;
                  f02 columnBase = cu3.P(a93.o(baseModifier, 3), 0.0F, 10.0F, 1);
                  float weight = 0.3F;
                  // 0.3 passes the positive check and is below Float.MAX_VALUE, so tn1 gets 0.3
                  // unchanged. A weight of zero or less would reach oe1.a.
                  if (!(0.3F > 0.0)) {
                     oe1.a("invalid weight; must be greater than zero");
                  }
                  f02 columnModifier = columnBase.d(new tn1(0.3F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                  gg arrangement = kg.c;
                  z10 columnPolicy = x10.a(arrangement, columnAlignment, composer, 48);
                  int columnKeyHash = Long.hashCode(composer.T);
                  ni2 columnLocals = composer.l();
                  f02 columnMaterialized = cu3.L(composer, columnModifier);
                  composer.a0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.k0();
                  }
                  ub3.g(setMeasurePolicy, composer, columnPolicy);
                  ub3.g(setLocalMap, composer, columnLocals);
                  // Gets the same key-hash setter and applier that the row passed to ub3.g and
                  // ub3.d one at a time.
                  ie2.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  ub3.g(setModifier, composer, columnMaterialized);
                  lm3.b(q94.e(R.string.ch, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ka3.f(composer),
                        composer, 0, 0, 131070);
                  // String.valueOf prints the bare channel, so channel 6 shows as 6.
                  String channelText = String.valueOf(item.channel);
                  gn3 channelStyle = ka3.k(composer);
                  q21 fontWeight = q21.k;
                  zd3 colorsLocal = q10.a;
                  lm3.b(channelText, null, ((o10) composer.j(colorsLocal)).a, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, channelStyle, composer, 1572864,
                        0, 131002);
                  if (flag) {
                     // Each flag branch calls X with its own constant and ends with p(false), so
                     // both paths make the same pair of calls.
                     composer.X(-1222896560);
                     String signalLabel = q94.e(R.string.signal, composer);
                     long labelColor = ((o10) composer.j(colorsLocal)).q;
                     gn3 labelStyle = ka3.g(composer);
                     lm3.b(signalLabel, cu3.R(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), labelColor, 0L, null, null, 0L, null, 0L, 0, false,
                           0, 0, labelStyle, composer, 48, 0, 131064);
                     // For a signal of -60 this gives "-60 dBm".
                     String signalText = item.signal + " dBm";
                     long valueColor = ((o10) composer.j(colorsLocal)).q;
                     gn3 valueStyle = ka3.j(composer);
                     lm3.b(signalText, cu3.R(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), valueColor, 0L, null, null, 0L, null, 0L, 0, false,
                           1, 0, valueStyle, composer, 48, 24576, 114680);
                     composer.p(false);
                  } else {
                     composer.X(-1222569820);
                     composer.p(false);
                  }
                  // Pairs with the a0 that opened the first column, so the next container is its
                  // sibling inside the row.
                  composer.p(true);
                  ig4.e(a93.l(cu3.P(baseModifier, 0.0F, 10.0F, 1).d(a93.b), 1.0F), 0.0F, 0L, composer, 6);
                  if (!(1.0F > 0.0)) {
                     oe1.a("invalid weight; must be greater than zero");
                  }
                  // Weight 1.0 passes the same check, giving this column 1.0 against the first
                  // column's 0.3.
                  f02 detailsModifier = cu3.N(new tn1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 10.0F);
                  z10 detailsPolicy = x10.a(arrangement, m61.u, composer, 0);
                  int detailsKeyHash = Long.hashCode(composer.T);
                  ni2 detailsLocals = composer.l();
                  f02 detailsMaterialized = cu3.L(composer, detailsModifier);
                  composer.a0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.k0();
                  }
                  ub3.g(setMeasurePolicy, composer, detailsPolicy);
                  ub3.g(setLocalMap, composer, detailsLocals);
                  ie2.r(detailsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  ub3.g(setModifier, composer, detailsMaterialized);
                  lm3.b(item.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ka3.f(composer), composer, 0, 0,
                        131070);
                  // The g5 action is rebuilt and stored only when h reports that item changed or
                  // the slot holds emptyMarker. Otherwise the stored instance is reused.
                  boolean itemChanged = composer.h(item);
                  Object onClick = composer.L();
                  if (itemChanged || onClick == emptyMarker) {
                     onClick = new g5(7, item);
                     composer.h0(onClick);
                  }
                  ap2.b((t31) onClick, cu3.P(baseModifier, 0.0F, 5.0F, 1), ((o10) composer.j(colorsLocal)).j, 0L, 0, 0.0F, null, composer, 48);
                  String subtitle = item.subtitle;
                  gn3 subtitleStyle = ka3.g(composer);
                  lm3.b(subtitle, null, ((o10) composer.j(colorsLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
                        131066);
                  if (flag) {
                     composer.X(-1314228043);
                     String frequencyLabel = q94.e(R.string.frequency, composer);
                     long labelColor = ((o10) composer.j(colorsLocal)).q;
                     gn3 labelStyle = ka3.g(composer);
                     lm3.b(frequencyLabel, cu3.R(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), labelColor, 0L, null, null, 0L, null, 0L, 0, false,
                           0, 0, labelStyle, composer, 48, 0, 131064);
                     // For 2402, 2412 and 2422 this builds "2402 << 2412 >> 2422 MHz", with the
                     // center between the lower and upper values.
                     String frequencyText = item.lowerFrequency + " << " + item.centerFrequency + " >> " + item.upperFrequency + " MHz";
                     long valueColor = ((o10) composer.j(colorsLocal)).q;
                     gn3 valueStyle = ka3.g(composer);
                     lm3.b(frequencyText, cu3.R(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), valueColor, 0L, null, null, 0L, null, 0L, 0, false,
                           0, 0, valueStyle, composer, 48, 0, 131064);
                     composer.p(false);
                  } else {
                     composer.X(-1313866707);
                     composer.p(false);
                  }
                  // This closes the second column, and the next p(true) closes the row, matching
                  // the three a0 calls.
                  composer.p(true);
                  composer.p(true);
               } else {
                  composer.R();
               }
               return unit;
            }
         case 1:
            {
               QueryDescriptorWithSpec chart = (QueryDescriptorWithSpec) captured;
               br boxScope = (br) first;
               a51 composer = (a51) second;
               int changed = (Integer) third;
               boxScope.getClass();
               // When neither bit 2 nor bit 4 is set, 4 is added if composer.f(boxScope) returns
               // true, and 2 if it returns false. So changed 0 becomes 4 or 2.
               if ((changed & 6) == 0) {
                  changed |= !composer.f(boxScope) ? 2 : changedFlag;
               }
               // False only when the 0x13 bits equal 18. With changed 4, 4 & 0x13 = 0, so the body
               // runs.
               if (composer.O(1 & changed, (changed & 0x13) != 18 ? true : falseValue)) {
                  // Divides a() by fifty times n(): a() of 100 and n() of 2 give a scale of 1.0.
                  float scale = boxScope.a() / (((fk0) composer.j(y60.h)).n() * 50.0F);
                  int baseLevel = chart.baseLevel;
                  yv0 fillModifier = a93.c;
                  // All three layers share fillModifier and are called in this order, with the
                  // background first.
                  ChartLayers.drawBackground(baseLevel, 48, composer, fillModifier);
                  ChartLayers.drawOverlay(flag, chart.overlayData, fillModifier, composer, 384);
                  ChartPlot.drawPlot(chart, scale, fillModifier, composer, 392);
               } else {
                  composer.R();
               }
               return unit;
            }
         case 2:
            {
               t31 action = (t31) captured;
               f02 modifier = (f02) first;
               a51 composer = (a51) second;
               ((Integer) third).getClass();
               composer.X(-196777734);
               long color = ((an3) composer.j(bn3.a)).a;
               // Uses | rather than ||, so e, f and g all run on every call instead of stopping at
               // the first true.
               boolean changed = composer.e(color) | composer.f(action) | composer.g(flag);
               Object block = composer.L();
               if (changed || block == emptyMarker) {
                  block = new kb(color, action, flag);
                  composer.h0(block);
               }
               f02 result = mq.v(modifier, (e41) block);
               // Closes the X call made on entry, on both the reused path and the rebuilt path.
               composer.p(false);
               return result;
            }
         default:
            {
               od3 state = (od3) captured;
               dx1 measureScope = (dx1) first;
               // Measures the child with the a field of the z90 argument. The placeable's g and h
               // become the layout width and height.
               fj2 placeable = ((ww1) second).e(((z90) third).a);
               int width = placeable.g;
               int height = placeable.h;
               sf placementBlock = new sf(state, flag, placeable, 4);
               // The layout takes the placeable's exact size, so a 120 by 40 placeable gives a 120
               // by 40 layout.
               return measureScope.m0(width, height, tr0.g, placementBlock);
            }
      }
   }
}
