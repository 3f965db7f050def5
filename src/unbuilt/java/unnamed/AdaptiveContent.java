/*
 * Draws a header slot, a footer slot and three bh3.a calls built from the three items, two icons
 * and theme, in one of two arrangements chosen on each call to h by a width check. When tooBig is
 * false, one outer node built with an x10 policy holds two fx2 nodes carrying the bh3.a content,
 * followed by the header and footer. When tooBig is true, an outer fx2 node holds two x10 nodes
 * weighted 0.5f each: the first carries the bh3.a content and the second carries the header and
 * footer. All fields are final, so h always draws from the references given to the constructor.
 */
package unnamed;

public final class AdaptiveContent implements i41 {

	/**
	 * Both slots are drawn through their f method at the end of either branch, header first, each
	 * with its own fixed flag value.
	 */
	public final ContentSlot header;
	public final ContentSlot footer;

	/**
	 * The three items, two icons and theme go together into every x32 built in h, and nothing else
	 * in this class reads them.
	 */
	public final og2 firstItem;
	public final og2 secondItem;
	public final og2 thirdItem;

	public final pg2 firstIcon;
	public final pg2 secondIcon;

	public final ScrollStateHolder theme;

	public AdaptiveContent(
		ContentSlot header,
		ContentSlot footer,
		og2 firstItem,
		og2 secondItem,
		og2 thirdItem,
		pg2 firstIcon,
		pg2 secondIcon,
		ScrollStateHolder theme
	) {
		// References are stored as given with no null checks, so a null slot fails only once h
		// calls its f method.
		this.header     = header;
		this.footer     = footer;
		this.firstItem  = firstItem;
		this.secondItem = secondItem;
		this.thirdItem  = thirdItem;
		this.firstIcon  = firstIcon;
		this.secondIcon = secondIcon;
		this.theme      = theme;
	}

	/**
	 * Returns cw3.a on every path. Both arguments arrive as Object and are cast, so an argument of
	 * another runtime type throws ClassCastException before anything is emitted, and a null mask
	 * throws NullPointerException when it is unboxed.
	 */
	@Override
	public final Object h(Object composer, Object i) {

		a51 $composer = (a51) composer;
		int $changed = (Integer) i;
			
		// These values go unchanged to the header and footer f calls in both branches.
		Integer footerFlags = 48, headerFlags = 54;
		
		jp rowAlignment = m61.r;
		ip columnAlignment = m61.u;
		
		// O gets the lowest bit of the mask and whether its low two bits differ from 2; for
		// example, $changed 2 gives 0 and false. When O returns false, the else branch calls R and
		// nothing is built.
		if ($composer.O($changed & 1, ($changed & 3) != 2)) {
			
			// Group -764326859 wraps only the width check and is closed by the p(false) after both
			// inner branches, so each inner branch opens and closes its own group to keep the
			// nesting balanced.
			$composer.X(-764326859);
			fk0 density = (fk0) $composer.j(y60.h);
			boolean tooBig = false;
			
			// tooBig stays false when u7.N returns false; otherwise it is true only when kn0.a
			// returns a negative value.
			if (u7.N($composer)) {
				$composer.X(-1246061896);
				// compares the width, converted from pixels, against 480
				tooBig = kn0.a(density.x0((int) (((xp1) (o14) $composer.j(y60.u)).a() & 0xffffffffL)), 480f) < 0;
				$composer.p(false);
			} else {
				$composer.X(26788125);
				$composer.p(false);
			}

			$composer.p(false);
			
			c02 emptyModifier = c02.a;
			
			ContentSlot headerSlot = header;
			ContentSlot footerSlot = footer;
			
			og2 item0 = firstItem;
			og2 item1 = secondItem;
			og2 item2 = thirdItem;
			
			pg2 icon0 = firstIcon;
			pg2 icon1 = secondIcon;
			
			ScrollStateHolder theme_ = theme;
			
			fg rowArrangement = kg.a;
			gg columnArrangement = kg.c;
			
			// The first arrangement applies a93.m(…, 360f) to the outer node and nests two fx2
			// nodes in it, then the header and footer.
			if (!tooBig) {
				
				$composer.X(1911243325);
				f02 modifier$indirect = cu3.N(a93.n(a93.m(emptyModifier, 360f)), ka3.h($composer));
				z10 columnPolicy = x10.a(columnArrangement, columnAlignment, $composer, 0);

				// Each node opening follows the same order: policy, key hash from T, locals from
				// l, modifier through cu3.L, then a0, then k with the factory when S is set or k0
				// otherwise, then the setters. The nested openings below repeat this order.
				int keyHash = Long.hashCode($composer.T);
				ni2 localMap = $composer.l();

				f02 modifier$indirect_ = cu3.L($composer, modifier$indirect);
				// getClass() only dereferences a60.c_2 and its result is discarded; a null there
				// throws NullPointerException.
				a60.c_2.getClass();
				x60 nodeFactory = z50.b;
				$composer.a0();

				if ($composer.S) {
					$composer.k(nodeFactory);
				} else {
					$composer.k0();
				}

				yc setMeasurePolicyUp = z50.f;

				// The ub3.g and ub3.d calls pass the policy, locals, key hash, named-locals setter
				// and modifier right after the k or k0 branch. Nested nodes route the key-hash and
				// named-locals steps through ConstraintUtil.r with the same arguments.
				ub3.g(setMeasurePolicyUp, $composer, columnPolicy);

				yc setDensityUp = z50.e;

				ub3.g(setDensityUp, $composer, localMap);

				Integer keyHashValue = keyHash;
				yc setViewConfigurationUp = z50.g;

				ub3.g(setViewConfigurationUp, $composer, keyHashValue);

				a7 setNamedCompositionLocalsUp = z50.h;

				ub3.d($composer, setNamedCompositionLocalsUp);

				yc setModifierUp = z50.d;
				ub3.g(setModifierUp, $composer, modifier$indirect_);

				f02 modifier$indirect2 = a93.c(a93.e(emptyModifier, 0f, 1), 1f);
				gx2 rowPolicy = fx2.a(rowArrangement, rowAlignment, $composer, 0);
				int keyHash2 = Long.hashCode($composer.T);
				ni2 localMap2 = $composer.l();

				f02 modifier2$indirect = cu3.L($composer, modifier$indirect2);
				$composer.a0();

				if ($composer.S) {
					$composer.k(nodeFactory);
				} else {
					$composer.k0();
				}

				ub3.g(setMeasurePolicyUp, $composer, rowPolicy);
				ub3.g(setDensityUp, $composer, localMap2);
				ConstraintUtil.r(keyHash2, $composer, setViewConfigurationUp, $composer, setNamedCompositionLocalsUp);
				ub3.g(setModifierUp, $composer, modifier2$indirect);

				float weight = 1f;
				// The weight-1f modifier is the only modifier of the first bh3.a call, and
				// surfaceFlags differs from the 12582918 used by the other two calls.
				tn1 rowColumnParamsModifier$indirect$indirect = new tn1(weight, true);
				f02 modifier$indirect$indirect = rowColumnParamsModifier$indirect$indirect;

				int surfaceFlags = 12582912;

				f02 modifier_ = modifier$indirect$indirect;

				// Each bh3.a call gets x32 content with its own key and variant number: 0, 1 and 2
				// in this branch, 3, 4 and 5 in the other. The argument order changes with the
				// variant; for example, variants 2 and 5 start with icon0.
				bh3.a(
					modifier_,
					null,
					0L,
					0L,
					0f,
					wf1.j0(658376432, new x32(
						item0, item1, item2, 
						icon0, icon1, theme_, 0
					), $composer),
					$composer,
					surfaceFlags,
					126
				);

				f02 modifier$indirect2_ = a93.l(cu3.R(emptyModifier, 10f, 0f, 0f, 0f, 14), 48f);

				bh3.a(
					modifier$indirect2_,
					null,
					0L,
					0L,
					0f,
					wf1.j0(1179583897, new x32(
						item0, icon0, item1,
						item2, icon1, theme_, 1
					), $composer),
					$composer,
					12582918,
					126
				);

				// Ends the first fx2 node, so the next fx2 node is its sibling inside the outer
				// node.
				$composer.p(true);

				f02 modifier$indirect2__ = a93.c(a93.d(cu3.R(emptyModifier, 0f, 10f, 0f, 0f, 13), 48f), 1f);

				gx2 rowPolicy2 = fx2.a(rowArrangement, rowAlignment, $composer, 0);
				int keyHash3 = Long.hashCode($composer.T);
				ni2 localMap3 = $composer.l();

				f02 modifier2$indirect_ = cu3.L($composer, modifier$indirect2__);
				$composer.a0();

				if ($composer.S) {
					$composer.k(nodeFactory);
				} else {
					$composer.k0();
				}

				ub3.g(setMeasurePolicyUp, $composer, rowPolicy2);
				ub3.g(setDensityUp, $composer, localMap3);
				ConstraintUtil.r(keyHash3, $composer, setViewConfigurationUp, $composer, setNamedCompositionLocalsUp);
				ub3.g(setModifierUp, $composer, modifier2$indirect_);

				// Here a93.c is a field passed directly as the modifier, unlike the a93.c(...)
				// calls that wrap other modifiers.
				bh3.a(
					a93.c, null, 0L,
					0L, 0f, wf1.j0(-950800807, new x32(
						icon0, item0, item1,
						item2, icon1, theme_, 2
					), $composer),
					$composer, 12582918,
					126
				);

				$composer.p(true);
				
				// Header and footer come after both fx2 nodes are closed, so they are children of
				// the outer node. The header gets cu3.R here but cu3.N with 20f in the other
				// branch.
				headerSlot.f(
					cu3.R(a93.n(a93.c(emptyModifier, 1f)), 0f, 20f, 0f, 0f, 13),
					$composer, 
					headerFlags 
				);
				
				footerSlot.f(
					cu3.N(a93.n(a93.c(emptyModifier, 1f)), ka3.h($composer)),
					$composer, 
					footerFlags
				);

				// The p(true) ends the outer node and the p(false) closes group 1911243325, so the
				// count of openings and closings stays equal.
				$composer.p(true);
				$composer.p(false);
			} else {
				
				// The second arrangement gives the outer fx2 node cu3.N(a93.c, …) and splits it
				// into two x10 nodes weighted 0.5f each; the first takes all three bh3.a calls,
				// and the second takes the header and footer.
				$composer.X(1913863786);
				
				f02 modifier$indirect = cu3.N(a93.c, ka3.h($composer));
				gx2 rm = fx2.a(rowArrangement, rowAlignment, $composer, 0);
				
				int keyHash = Long.hashCode($composer.T);
				ni2 localMap = $composer.l();

				f02 modifier_ = cu3.L($composer, modifier$indirect);
				a60.c_2.getClass();

				x60 nodeFactory = z50.b;

				$composer.a0();

				if ($composer.S) {
					$composer.k(nodeFactory);
				} else {
					$composer.k0();
				}
				

				yc setMeasurePolicyUp = z50.f;
				
				ub3.g(setMeasurePolicyUp, $composer, rm);
				
				yc setDensityUp = z50.e;

				ub3.g(setDensityUp, $composer, localMap);

				Integer keyHashValue = keyHash;
				yc setViewConfigurationUp = z50.g;

				ub3.g(setViewConfigurationUp, $composer, keyHashValue);

				a7 setNamedCompositionLocalsUp = z50.h;

				ub3.d($composer, setNamedCompositionLocalsUp);

				yc setModifierUp = z50.d;
				ub3.g(setModifierUp, $composer, modifier_);
				
				ix2 rowColumnParentData$indirectScope$indirect = ix2.a;
				// The same 0.5f weight is built again for the second x10 node, so both halves get
				// an equal share.
				f02 halfWeightModifier = rowColumnParentData$indirectScope$indirect.a(emptyModifier, 0.5f, true);

				z10 cc = x10.a(columnArrangement, columnAlignment, $composer, 0);

				int keyHash2 = Long.hashCode($composer.T);
				ni2 localMap2 = $composer.l();

				f02 modifier2_ = cu3.L($composer, halfWeightModifier);

				$composer.a0();

				if ($composer.S) {
					$composer.k(nodeFactory);
				} else {
					$composer.k0();
				}
				
				ub3.g(setMeasurePolicyUp, $composer, cc);
				ub3.g(setDensityUp, $composer, localMap2);
				ConstraintUtil.r(keyHash2, $composer, setViewConfigurationUp, $composer, setNamedCompositionLocalsUp);
				ub3.g(setModifierUp, $composer, modifier2_);

				// new tn1(1f, true) is the weight the other branch gives its first bh3.a call;
				// here a93.c wraps it for the first inner fx2 node.
				f02 modifier$indirect3$indirect = a93.c(new tn1(1f, true), 1f);

				gx2 rowPolicy2 = fx2.a(rowArrangement, rowAlignment, $composer, 0);

				int keyHash3 = Long.hashCode($composer.T);
				ni2 localMap3 = $composer.l();

				f02 modifier3_dc_colabc_rowabc = cu3.L($composer, modifier$indirect3$indirect);

				$composer.a0();

				if ($composer.S) {
					$composer.k(nodeFactory);
				} else {
					$composer.k0();
				}

				ub3.g(setMeasurePolicyUp, $composer, rowPolicy2);
				ub3.g(setDensityUp, $composer, localMap3);
				ConstraintUtil.r(keyHash3, $composer, setViewConfigurationUp, $composer, setNamedCompositionLocalsUp);
				ub3.g(setModifierUp, $composer, modifier3_dc_colabc_rowabc);

				bh3.a(
					rowColumnParentData$indirectScope$indirect.a(emptyModifier, 1f, true), 
					null, 0L, 0L, 0f, 
					wf1.j0(1189548963, new x32(
						item0, item1, item2,
						icon0, icon1, theme_, 3
					), $composer),
					$composer, 12582912, 
					126
				);


				f02 modifier$indirect3_abc_colabc_rowabc_rowcolparamsmod = a93.l(
					cu3.R(emptyModifier, 10f, 0f, 0f, 0f, 14), 
					48f
				);

				bh3.a(
					modifier$indirect3_abc_colabc_rowabc_rowcolparamsmod, 
					null, 
					0L, 
					0L, 
					0f, 
					wf1.j0(-1559004980, new x32(
						item0, icon0, item1,
						item2, icon1, theme_, 4
					), $composer), 
					$composer, 12582918, 
					126
				);

				// Ends the first inner fx2 node; the next one is its sibling inside the first x10
				// node.
				$composer.p(true);

				f02 modifier$indirect3_1abc_colabc_rowabc_rowcolparamsmod = a93.c(a93.d(cu3.R(emptyModifier, 0f, 10f, 0f, 0f, 13), 48f), 1f);
				gx2 rowPolicy3 = fx2.a(rowArrangement, rowAlignment, $composer, 0);
				int keyHash4 = Long.hashCode($composer.T);
				ni2 localMap4 = $composer.l();

				f02 modifier_1 = cu3.L($composer, modifier$indirect3_1abc_colabc_rowabc_rowcolparamsmod);

				$composer.a0();

				if ($composer.S) {
					$composer.k(nodeFactory);
				} else {
					$composer.k0();
				}

				ub3.g(setMeasurePolicyUp, $composer, rowPolicy3);
				ub3.g(setDensityUp, $composer, localMap4);
				ConstraintUtil.r(keyHash4, $composer, setViewConfigurationUp, $composer, setNamedCompositionLocalsUp);
				ub3.g(setModifierUp, $composer, modifier_1);

				bh3.a(
					a93.c,
					null,
					0L,
					0L,
					0f,
					wf1.j0(1458454924, new x32(
						icon0, item0, item1,
						item2, icon1, theme_, 5
					), $composer),
					$composer, 12582918,
					126
				);

				$composer.p(true);
				// Two closings: the second inner fx2 node, then the first 0.5f node.
				$composer.p(true);
				
				f02 halfWeightModifier2 = rowColumnParentData$indirectScope$indirect.a(emptyModifier, 0.5f, true);
				
				z10 columnPolicy2 = x10.a(columnArrangement, columnAlignment, $composer, 0);
				int keyHash5 = Long.hashCode($composer.T);
				ni2 localMap5 = $composer.l();

				f02 modifier_2 = cu3.L($composer, halfWeightModifier2);

				$composer.a0();

				if ($composer.S) {
					$composer.k(nodeFactory);
				} else {
					$composer.k0();
				}

				ub3.g(setMeasurePolicyUp, $composer, columnPolicy2);

				ub3.g(setDensityUp, $composer, localMap5);

				ConstraintUtil.r(keyHash5, $composer, setViewConfigurationUp, $composer, setNamedCompositionLocalsUp);
				ub3.g(setModifierUp, $composer, modifier_2);
				
				// Unlike the other branch, the header here gets cu3.N with 20f instead of cu3.R.
				f02 modifier$indirect4_rowColumnParentDataModifier = cu3.N(a93.n(a93.c(emptyModifier, 1f)), 20f);
				
				headerSlot.f(modifier$indirect4_rowColumnParentDataModifier, $composer, headerFlags);
				
				footerSlot.f(
					cu3.N(
						a93.n(a93.c(emptyModifier, 1f)), 
						ka3.h($composer)
					), 
					$composer, 
					footerFlags
				);
				
				// Ends the second 0.5f node, then the outer fx2 node, then group 1913863786.
				$composer.p(true);
				$composer.p(true);
				
				$composer.p(false);
				
			}
			
		} else {
			// Reached only when O returns false, so no node or slot content is emitted on this
			// call.
			$composer.R();
		}
		
		return cw3.a;
		
	}
}
