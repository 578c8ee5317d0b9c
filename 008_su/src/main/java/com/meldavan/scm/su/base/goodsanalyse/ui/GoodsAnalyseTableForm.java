/*
 * Master table of Goods rows for the goods analysis. When createChildForm runs, it attaches four
 * detail tables under it: entry goods price, StQtyLst, SuDtl and sales shipping detail. Each
 * detail table gets its own data store and property form and is linked to this form in both
 * directions. New rows start with initial status values, and querying uses the shared goods query
 * form.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsQuery;
import com.meldavan.scm.pub.base.goods.ui.GoodsQueryForm;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsAnalyseTableForm extends EOTTableForm implements
		ApplicationListener {

	public GoodsAnalyseTableForm(
			HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsAnalyseTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property name is offered as a filter column, so any displayed column can be
	 * filtered.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	// Registers the detail forms as children of this form; nothing is returned.
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
        // Each detail table gets its own new EOTDataStore, so the four tables never share rows.
        // The variable is reassigned before each block, and the blocks run in the order the
        // children are added.
        EOTDataStore dataStore = new EOTDataStore();
        // This model id string is also the one used by
        // EntryGoodsPriceAnalyseTableForm.getPropertyForm and EntryGoodsPriceAnalyseView, so they
        // stay aligned only while all of them match.
        EntryGoodsPriceAnalyseTableForm entryGoodsPriceAnalyseTableForm = new EntryGoodsPriceAnalyseTableForm(
                dataStore, "entryGoodsPriceAnalyse");
        entryGoodsPriceAnalyseTableForm.setPropertyForm(new EntryGoodsPriceAnalyseForm(
                new EntryGoodsPrice(), "entryGoodsPriceAnalyse"));
        // The link is set both ways: the child gets this form as its parent, and addChildForm
        // records the child here.
        entryGoodsPriceAnalyseTableForm.setParentForm(this);
        this.addChildForm(entryGoodsPriceAnalyseTableForm);

        dataStore = new EOTDataStore();
        // Same steps as the block above, with the model id stQtyLstAnalyse and a property form
        // over an empty StQtyLst.
        StQtyLstAnalyseTableForm stQtyLstAnalyseTableForm = new StQtyLstAnalyseTableForm(
                dataStore, "stQtyLstAnalyse");
        stQtyLstAnalyseTableForm.setPropertyForm(new StQtyLstAnalyseForm(
                new StQtyLst(), "stQtyLstAnalyse"));
        stQtyLstAnalyseTableForm.setParentForm(this);
        this.addChildForm(stQtyLstAnalyseTableForm);

        dataStore = new EOTDataStore();
        // Same steps again, with the model id suDtlAnalyse and a property form over an empty
        // SuDtl.
        SuDtlAnalyseTableForm suDtlAnalyseTableForm = new SuDtlAnalyseTableForm(
                dataStore, "suDtlAnalyse");
        suDtlAnalyseTableForm.setPropertyForm(new SuDtlAnalyseForm(
                new SuDtl(), "suDtlAnalyse"));
        suDtlAnalyseTableForm.setParentForm(this);
        this.addChildForm(suDtlAnalyseTableForm);

        dataStore = new EOTDataStore();
        // The last child follows the same steps, with the model id salesShippingDtlAnalyse and a
        // property form over an empty SalesShippingDtl.
        SalesShippingDtlAnalyseTableForm salesShippingDtlAnalyseTableForm = new SalesShippingDtlAnalyseTableForm(
                dataStore, "salesShippingDtlAnalyse");
        salesShippingDtlAnalyseTableForm.setPropertyForm(new SalesShippingDtlAnalyseForm(
                new SalesShippingDtl(), "salesShippingDtlAnalyse"));
        salesShippingDtlAnalyseTableForm.setParentForm(this);
        this.addChildForm(salesShippingDtlAnalyseTableForm);
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * A new row starts as a blank Goods with USESTATUS_INITIAL and EOTSTATUS_NEW already set.
	 */
	@Override
	public EOTEntity beforeNew() {
        Goods goodsAnalyse = new Goods();
        goodsAnalyse.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        goodsAnalyse.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return goodsAnalyse;
	}

    /**
     * Each call builds a fresh form over an empty Goods with the fixed id goodsAnalyse, which
     * matches GoodsAnalyseView.getModelId.
     */
    public EOTForm getPropertyForm() {
        return new GoodsAnalyseForm(new Goods(), "goodsAnalyse");
    }
    
    /**
     * Uses the goods module's GoodsQueryForm under this table's own id, not GoodsAnalyseQueryForm,
     * so querying behaves like the plain goods screens.
     */
    public EOTForm createQueryForm() {
        return new GoodsQueryForm(new GoodsQuery(), this.getId());
    }
    private Logger logger = LoggerFactory.getLogger(GoodsAnalyseTableForm.class);
}
