/*
 * Read-only table of GoodsAccount ledger rows, loaded through a MyBatis-style query. doQuery folds
 * the user's criteria into one parameter map before the platform runs the query. Rows come back
 * ordered by the key iodtlid, and the save, new, delete and modify commands are hidden. Its
 * property form and query form are both built with the model id goodsStAccount.
 */
package com.meldavan.scm.st.base.goodsStAccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.st.base.goodsaccount.domain.GoodsAccount;
import com.meldavan.scm.st.base.goodsaccount.domain.GoodsAccountQuery;
import com.meldavan.scm.st.base.goodsaccount.ui.GoodsAccountQueryForm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 * <p>
 * Title：商品明细账
 * </p>
 * 
 * <p>
 * Description： 商品明细账
 * </p>
 */
public class GoodsStAccountTableForm extends EOTTableForm implements ApplicationListener {

	public GoodsStAccountTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsStAccountTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Every displayed column is offered as a filter column.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Returns no child form, so rows have no detail table beneath them.
		return null;
	}

	/**
	 * 本地命令注册
	 *
	 * @return List 命令列表
	 */
	@Override
	@SuppressWarnings("rawtypes")
	protected List registerLocalCommands() {
		// Keeps the inherited command list as it is.
		List tmpdata = super.registerLocalCommands();
		return tmpdata;
	}

	/**
	 * 列表状态编辑
	 * 
	 * @return GoodsAccount
	 */
	public EOTEntity beforeNew() {
		// A new row starts with the initial use status and the new-record EOT status, with every
		// other field null.
		GoodsAccount goodsAccount = new GoodsAccount();
		goodsAccount.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsAccount.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return goodsAccount;
	}

	@Override
	// 指定本table窗体绑定的属性窗体
	public EOTForm getPropertyForm() {
		return new GoodsStAccountForm(new GoodsAccount(), "goodsStAccount");
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public void doQuery(List<HighQuery> querylist) {
		// Collects criteria into one map. Only confirmdate, goodsid and lotid are read, and every
		// other criterion is discarded when the list is cleared below.
		EOTMap params = new EOTMap();
		for (int i = 0; i < querylist.size(); i++) {
			HighQuery highQuery = querylist.get(i);
			String properties = highQuery.getProperties();
			if (properties.equals("confirmdate")) {
				//只获取起始时间
				Date d = (Date) highQuery.getValue1();
				// Formats in the default time zone with the pattern yyyy-MM-dd, so "startdate"
				// holds a date-only string.
				SimpleDateFormat simpleFormat=new  SimpleDateFormat("yyyy-MM-dd");
				params.put("startdate", simpleFormat.format(d));
			} else if (properties.equals("goodsid")) {
				Object value1 = highQuery.getValue1();
				if (value1 != null) {
					// Strips list brackets from the value's text. A list holding 12 and 15 prints
					// as "[12, 15]" and is stored as "12, 15", while a single 12 stays "12". A
					// null value1 leaves the key out of the map.
					String replace = value1.toString().replace("[", "").replace("]", "");
					params.put("goodsid", replace);
				}
			} else if (properties.equals("lotid")) {
				Object value1 = highQuery.getValue1();
				if (value1 != null) {
					// Lot ids get the same bracket stripping as goods ids.
					String replace = value1.toString().replace("[", "").replace("]", "");
					params.put("lotid", replace);
				}
			}
		}
		// This changes the caller's list: afterwards it holds only the "params" criterion carrying
		// the map. Because isMybatisQuery returns true, that map is the criterion the superclass
		// query receives.
		querylist.clear();
		HighQuery createHighQuery = HighQuery.createHighQuery("params", "params", params);
		querylist.add(createHighQuery);
		super.doQuery(querylist);
	}

	@Override
	public String getOrderByClause() {
		// Results are ordered by the GoodsAccount key iodtlid.
		return "model.iodtlid";
	}
	
	@Override
	protected boolean isUseSum(){
		// Both the sum switch and the sorting switch below return false.
		return false;
	}
	@Override	
	public boolean isSortable() {
		return false;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Marks the save, new, delete and modify commands unseen before returning the inherited
		// vector, which leaves the ledger view-only.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTForm createQueryForm() {
		// Uses the goodsaccount module's query form on a fresh GoodsAccountQuery.
		// GoodsStAccountView's own createQueryForm builds a GoodsStAccountQueryForm instead.
		return new GoodsAccountQueryForm(new GoodsAccountQuery(), "goodsStAccount");
	}

}
