/*
 * Child table listing stock rows for the goods on the selected price-change line, joined through
 * goodsid. Save, modify, print, delete and new-form commands are hidden from its toolbar. Queries
 * use the default namespace and the StQtyLst query id, plus an extra condition on storage.entryid
 * taken from the logged-in user's entry. Rows are coloured by goods status and by lot expiry.
 */
package com.meldavan.scm.su.order.supriceconfirm.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.util.ColorHelper;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
* 库存表体表单定义类
*/
public class AlterPriceStQtyLstTableForm extends EOTTableForm implements ApplicationListener{

	public AlterPriceStQtyLstTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AlterPriceStQtyLstTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}	
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getPrintCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		StQtyLst stQtyLst = new StQtyLst();
		stQtyLst.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		stQtyLst.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return stQtyLst;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new AlterPriceStQtyLstForm(new StQtyLst(),"stQtyLst");
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// The base result is not kept; the returned list holds only the single entry condition
		// built below.
		super.appendExtraWheres();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		// 按当前用户所属 entry 过滤库存
		HighQuery query = new HighQuery();
		query.setProperties("storage.entryid");
		// The value comes from the current client user's entry, so the rows shown depend on who is
		// logged in.
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType(">=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
		
	}
	
	
	@Override
	public String getParentRelateName() throws Exception {
		return "goodsid";
	}
	@Override
	public String getNamespace() {
		return getDefaultNamespace();
	}
	
	@Override
	public String getQueryId() {
		return getDefaultQueryId("StQtyLst");
	}
	
	private Logger logger = LoggerFactory.getLogger(AlterPriceStQtyLstTableForm.class);

	@Override
	public Color getBackground(int row) {
		// ColorHelper picks the background colour from the row's goods status id.
		StQtyLst object = (StQtyLst)getFinalEventList().get(row);
		GoodsStatus goodsStatus = object.getGoodsStatus();
		Long goodsstatusid = goodsStatus.getGoodsstatusid();
		Color colorByGoodsStatus = ColorHelper.getColorByGoodsStatus(goodsstatusid);
		return colorByGoodsStatus;
	}
	
	@Override
	public Color getForeground(int row) {
		EventList finalEventList = getFinalEventList();
		// A row index at or past the end of the current list returns white without reading the
		// list.
		if (row>=finalEventList.size()) {
			return Color.white;
		}
		StQtyLst stQtyLst = (StQtyLst)finalEventList.get(row);
		GoodsStatus goodsStatus = stQtyLst.getGoodsStatus();
		Long goodsstatusid = goodsStatus.getGoodsstatusid();
		// A null status id is passed to ColorHelper as 0.
		if (goodsstatusid==null) {
			goodsstatusid = 0L;
		}
		LotNumber lotNumber = stQtyLst.getLotNumber();
		Date invaliddate = lotNumber.getInvaliddate();
		Date nowDate = new Date();
		// The foreground colour depends on the status id and on the lot's invaliddate compared
		// with the current time.
		Color colorByGoodsStatus = ColorHelper.getForegroundColor(goodsstatusid,invaliddate,nowDate,0);
		return colorByGoodsStatus;
	}
	
}
