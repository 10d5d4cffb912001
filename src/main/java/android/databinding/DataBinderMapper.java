/*
 * Maps this app's layouts to their binding classes and back. getLayoutId turns a view tag string
 * such as "layout/frag_minapp_0" into a layout resource id, and getDataBinder turns such an id
 * plus a root view into a ViewDataBinding by calling the matching binding class's static bind
 * method. convertBrIdToString turns a small integer id into a name through the InnerBrLookup
 * table. The class keeps no instance state, so its methods can be called in any order. Each lookup
 * answers 0 or null when nothing matches, and callers must check for that.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in the android.databinding package can name this class, even
 * though its constructor is public. With no fields, the empty constructor has nothing to set up.
 */
class DataBinderMapper {
	/**
	 * Being static, final and initialised with a literal, this is a compile-time constant, so any
	 * reader in the package gets the value 16 copied into its own code rather than looked up at
	 * run time.
	 */
	final static int							TARGET_MIN_SDK	= 16;
	
    public DataBinderMapper() {
    }
    
    /**
     * Chooses the binding class by layout id and hands view and bindingComponent unchanged to its
     * static bind method, which builds the ViewDataBinding for that view tree. Every case ends in
     * a return, so there is no fall-through between cases. An id with no case makes the method
     * return null, and the caller must handle that.
     */
    public ViewDataBinding getDataBinder(
        android.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // A Java switch needs compile-time constant, pairwise distinct case labels, so each
        // R.layout value used here must be a distinct constant or the class fails to compile. The
        // order of the cases has no effect on the result.
        switch(layoutId) {
            // For example, passing R.layout.activity_changemoney returns the result of
            // ActivityChangemoneyBinding.bind for the given view. To support a new layout, add a
            // case like this one together with a matching tag case in getLayoutId.
            case com.zentetec.app.way.R.layout.activity_changemoney:
                return com.zentetec.app.way.databinding.ActivityChangemoneyBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_clubcard:
                return com.zentetec.app.way.databinding.ActivityClubcardBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_commentorder:
                return com.zentetec.app.way.databinding.ActivityCommentorderBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_createclubcard:
                return com.zentetec.app.way.databinding.ActivityCreateclubcardBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_deletestoreimg:
                return com.zentetec.app.way.databinding.ActivityDeletestoreimgBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_distributionsetting:
                return com.zentetec.app.way.databinding.ActivityDistributionsettingBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_integralsetting:
                return com.zentetec.app.way.databinding.ActivityIntegralsettingBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_levelsetting:
                return com.zentetec.app.way.databinding.ActivityLevelsettingBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_merchantssetting:
                return com.zentetec.app.way.databinding.ActivityMerchantssettingBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_openservice:
                return com.zentetec.app.way.databinding.ActivityOpenserviceBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_openservicetip:
                return com.zentetec.app.way.databinding.ActivityOpenservicetipBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_orderdetails:
                return com.zentetec.app.way.databinding.ActivityOrderdetailsBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_promotecode:
                return com.zentetec.app.way.databinding.ActivityPromotecodeBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_put_in_rule:
                return com.zentetec.app.way.databinding.ActivityPutInRuleBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_recharge_recommend:
                return com.zentetec.app.way.databinding.ActivityRechargeRecommendBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_rechargesetting:
                return com.zentetec.app.way.databinding.ActivityRechargesettingBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_set_pay_pwd:
                return com.zentetec.app.way.databinding.ActivitySetPayPwdBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_settlementorder:
                return com.zentetec.app.way.databinding.ActivitySettlementorderBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_storeorder:
                return com.zentetec.app.way.databinding.ActivityStoreorderBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_storeposters:
                return com.zentetec.app.way.databinding.ActivityStorepostersBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_storeshowimg:
                return com.zentetec.app.way.databinding.ActivityStoreshowimgBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.activity_use_info:
                return com.zentetec.app.way.databinding.ActivityUseInfoBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.frag_areadistribution:
                return com.zentetec.app.way.databinding.FragAreadistributionBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.frag_minapp:
                return com.zentetec.app.way.databinding.FragMinappBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.frag_neardistribution:
                return com.zentetec.app.way.databinding.FragNeardistributionBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.frg_storeorder:
                return com.zentetec.app.way.databinding.FrgStoreorderBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.layout_carddiscount:
                return com.zentetec.app.way.databinding.LayoutCarddiscountBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.layout_comment_item:
                return com.zentetec.app.way.databinding.LayoutCommentItemBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.layout_generalcarddiscount:
                return com.zentetec.app.way.databinding.LayoutGeneralcarddiscountBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.layout_input_pay_pwd:
                return com.zentetec.app.way.databinding.LayoutInputPayPwdBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.layout_minapp_settlement:
                return com.zentetec.app.way.databinding.LayoutMinappSettlementBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.layout_openservice_gridview:
                return com.zentetec.app.way.databinding.LayoutOpenserviceGridviewBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.layout_openservice_item:
                return com.zentetec.app.way.databinding.LayoutOpenserviceItemBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.layout_ordergood_item:
                return com.zentetec.app.way.databinding.LayoutOrdergoodItemBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.layout_promotecode_item:
                return com.zentetec.app.way.databinding.LayoutPromotecodeItemBinding.bind(view, bindingComponent);
                
            case com.zentetec.app.way.R.layout.layout_storeorder_item:
                return com.zentetec.app.way.databinding.LayoutStoreorderItemBinding.bind(view, bindingComponent);
                
        }
        // This is reached for any layoutId without a case, such as 0, which getLayoutId returns
        // for an unknown tag. In that case the caller gets no binding.
        return null;
    }

    /**
     * Returns null for every argument, including every layout id handled by the single-view
     * overload above. Binding through an array of root views therefore never yields a binding from
     * this mapper.
     */
    ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a view tag into the layout id that getDataBinder understands, so the two are used in
     * sequence: tag to id, then id to binding. The tags have the form "layout/<layout name>_0".
     * The method returns 0 for null, for an unknown tag or for a tag that differs in any
     * character, including case and the trailing suffix.
     */
    int getLayoutId(String tag) {
        // This check comes before hashCode is called, so a null tag yields 0 instead of a
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // Switching on the int hash lets one jump select a single candidate tag instead of
        // comparing the string against every tag in turn. String.hashCode is fixed by the Java
        // specification, so each case constant always pairs with the tag compared inside that
        // case.
        final int code = tag.hashCode();
        // Case constants are the hash codes of the tags tested inside each case. They are listed
        // in ascending numeric order, which only aids reading and does not change how the switch
        // behaves.
        switch(code) {
            case -2040028831: {
                // The equals check is needed because different strings can share a hash. Without
                // it, some unrelated tag with a colliding hash would be mapped to this layout. For
                // example, "layout/activity_storeshowimg_0" hashes to -2040028831, passes equals
                // and returns R.layout.activity_storeshowimg.
                if(tag.equals("layout/activity_storeshowimg_0")) {
                    return com.zentetec.app.way.R.layout.activity_storeshowimg;
                }
                // A tag that matched the hash but not the string leaves the switch here and
                // reaches the final return 0. The same break pattern follows every case below.
                break;
            }
            case -1911314050: {
                if(tag.equals("layout/activity_createclubcard_0")) {
                    return com.zentetec.app.way.R.layout.activity_createclubcard;
                }
                break;
            }
            case -1873992983: {
                if(tag.equals("layout/activity_deletestoreimg_0")) {
                    return com.zentetec.app.way.R.layout.activity_deletestoreimg;
                }
                break;
            }
            case -1759167119: {
                if(tag.equals("layout/activity_openservice_0")) {
                    return com.zentetec.app.way.R.layout.activity_openservice;
                }
                break;
            }
            case -1598801616: {
                if(tag.equals("layout/activity_orderdetails_0")) {
                    return com.zentetec.app.way.R.layout.activity_orderdetails;
                }
                break;
            }
            case -1397237752: {
                // For example, "layout/frag_minapp_0" lands on this case and returns
                // R.layout.frag_minapp. Its "_1" variant gets a different hash, so it either
                // matches no case or fails an equals check, and the method returns 0.
                if(tag.equals("layout/frag_minapp_0")) {
                    return com.zentetec.app.way.R.layout.frag_minapp;
                }
                break;
            }
            case -1222048032: {
                if(tag.equals("layout/activity_recharge_recommend_0")) {
                    return com.zentetec.app.way.R.layout.activity_recharge_recommend;
                }
                break;
            }
            case -1199119477: {
                if(tag.equals("layout/activity_commentorder_0")) {
                    return com.zentetec.app.way.R.layout.activity_commentorder;
                }
                break;
            }
            case -796763626: {
                if(tag.equals("layout/activity_changemoney_0")) {
                    return com.zentetec.app.way.R.layout.activity_changemoney;
                }
                break;
            }
            case -628518886: {
                if(tag.equals("layout/layout_generalcarddiscount_0")) {
                    return com.zentetec.app.way.R.layout.layout_generalcarddiscount;
                }
                break;
            }
            case -618697582: {
                if(tag.equals("layout/layout_input_pay_pwd_0")) {
                    return com.zentetec.app.way.R.layout.layout_input_pay_pwd;
                }
                break;
            }
            case -481779596: {
                if(tag.equals("layout/layout_comment_item_0")) {
                    return com.zentetec.app.way.R.layout.layout_comment_item;
                }
                break;
            }
            case -390864824: {
                if(tag.equals("layout/layout_ordergood_item_0")) {
                    return com.zentetec.app.way.R.layout.layout_ordergood_item;
                }
                break;
            }
            case -135493684: {
                if(tag.equals("layout/activity_openservicetip_0")) {
                    return com.zentetec.app.way.R.layout.activity_openservicetip;
                }
                break;
            }
            case -75884529: {
                if(tag.equals("layout/activity_rechargesetting_0")) {
                    return com.zentetec.app.way.R.layout.activity_rechargesetting;
                }
                break;
            }
            case -29688276: {
                if(tag.equals("layout/activity_put_in_rule_0")) {
                    return com.zentetec.app.way.R.layout.activity_put_in_rule;
                }
                break;
            }
            case 263674086: {
                if(tag.equals("layout/layout_storeorder_item_0")) {
                    return com.zentetec.app.way.R.layout.layout_storeorder_item;
                }
                break;
            }
            case 599174794: {
                if(tag.equals("layout/frag_areadistribution_0")) {
                    return com.zentetec.app.way.R.layout.frag_areadistribution;
                }
                break;
            }
            case 705781760: {
                if(tag.equals("layout/layout_openservice_gridview_0")) {
                    return com.zentetec.app.way.R.layout.layout_openservice_gridview;
                }
                break;
            }
            case 724999098: {
                if(tag.equals("layout/layout_minapp_settlement_0")) {
                    return com.zentetec.app.way.R.layout.layout_minapp_settlement;
                }
                break;
            }
            case 760403626: {
                if(tag.equals("layout/activity_integralsetting_0")) {
                    return com.zentetec.app.way.R.layout.activity_integralsetting;
                }
                break;
            }
            case 815488594: {
                if(tag.equals("layout/activity_distributionsetting_0")) {
                    return com.zentetec.app.way.R.layout.activity_distributionsetting;
                }
                break;
            }
            case 1236430888: {
                if(tag.equals("layout/layout_openservice_item_0")) {
                    return com.zentetec.app.way.R.layout.layout_openservice_item;
                }
                break;
            }
            case 1422783759: {
                if(tag.equals("layout/activity_set_pay_pwd_0")) {
                    return com.zentetec.app.way.R.layout.activity_set_pay_pwd;
                }
                break;
            }
            case 1430329282: {
                if(tag.equals("layout/activity_clubcard_0")) {
                    return com.zentetec.app.way.R.layout.activity_clubcard;
                }
                break;
            }
            case 1471922955: {
                if(tag.equals("layout/activity_settlementorder_0")) {
                    return com.zentetec.app.way.R.layout.activity_settlementorder;
                }
                break;
            }
            case 1593030738: {
                if(tag.equals("layout/layout_carddiscount_0")) {
                    return com.zentetec.app.way.R.layout.layout_carddiscount;
                }
                break;
            }
            case 1653338215: {
                if(tag.equals("layout/frg_storeorder_0")) {
                    return com.zentetec.app.way.R.layout.frg_storeorder;
                }
                break;
            }
            case 1728637299: {
                if(tag.equals("layout/activity_promotecode_0")) {
                    return com.zentetec.app.way.R.layout.activity_promotecode;
                }
                break;
            }
            case 1787148681: {
                if(tag.equals("layout/activity_storeorder_0")) {
                    return com.zentetec.app.way.R.layout.activity_storeorder;
                }
                break;
            }
            case 1862731393: {
                if(tag.equals("layout/activity_storeposters_0")) {
                    return com.zentetec.app.way.R.layout.activity_storeposters;
                }
                break;
            }
            case 1893735553: {
                if(tag.equals("layout/activity_merchantssetting_0")) {
                    return com.zentetec.app.way.R.layout.activity_merchantssetting;
                }
                break;
            }
            case 1956902246: {
                if(tag.equals("layout/layout_promotecode_item_0")) {
                    return com.zentetec.app.way.R.layout.layout_promotecode_item;
                }
                break;
            }
            case 2009692901: {
                if(tag.equals("layout/frag_neardistribution_0")) {
                    return com.zentetec.app.way.R.layout.frag_neardistribution;
                }
                break;
            }
            case 2121502562: {
                if(tag.equals("layout/activity_use_info_0")) {
                    return com.zentetec.app.way.R.layout.activity_use_info;
                }
                break;
            }
            case 2141704776: {
                if(tag.equals("layout/activity_levelsetting_0")) {
                    return com.zentetec.app.way.R.layout.activity_levelsetting;
                }
                break;
            }
        }
        // Zero is the not-found result. Android resource ids are never 0, so a caller can tell it
        // apart from any real layout id. Passed on to getDataBinder, it reaches that method's null
        // return.
        return 0;
    }

    /**
     * Looks a name up by position: the id is used directly as the index into InnerBrLookup.sKeys.
     * This first call to sKeys also triggers the JVM's initialisation of that nested class, so the
     * table is built only when first needed.
     */
    String convertBrIdToString(int id) {
        // This bounds check keeps an out-of-range id from throwing ArrayIndexOutOfBoundsException.
        // With three keys, valid ids are 0 to 2. Ids of -1 or 3 return null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Worked values: 0 gives "_all", 1 gives "MinAppOrder" and 2 gives "promote".
        return InnerBrLookup.sKeys[id];
    }
    /**
     * This holder keeps the name table out of DataBinderMapper's own static state. The array is
     * built only when convertBrIdToString first reads it.
     */
    private static class InnerBrLookup {
        /**
         * Position in this array is the id. Inserting, removing or reordering entries changes
         * which name every id maps to, so the order must match the ids that callers use.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"MinAppOrder"
            ,"promote"};
    }
}
