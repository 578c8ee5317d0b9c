/*
 * Drives the goods list of a two-table stock picker. Enter or Right arrow on a goods row queries
 * that goods' sellable stock lots in the current store into the child GoodsQtyInfoTableForm, moves
 * focus there and writes the goods' retail price into the picker's retail detail form. Left arrow
 * sends focus back to the "goods.opcode" field of that detail form. The GoodsQtyPicker is the
 * shared hub: createChildForm registers the child table with it, and both key handlers reach the
 * other forms only through it. For this reason setPicker must be called before the child form is
 * built or any key is handled.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsInfo;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.ActionMap;
import javax.swing.JSplitPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsInfoTableForm extends EOTTableForm implements
		ApplicationListener {

	Logger logger = Logger.getLogger(GoodsInfoTableForm.class);

	boolean isFirstFocus = true;

	public GoodsQtyPicker getPicker() {
		return picker;
	}

	public void setPicker(GoodsQtyPicker picker) {
		this.picker = picker;
	}

	/**
	 * Shared with the child table and used to reach the retail detail form; it stays null until
	 * setPicker runs, and createChildForm and both key paths dereference it without a check.
	 */
	private GoodsQtyPicker picker;

	public GoodsInfoTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public GoodsInfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Returns the same array as the displayed columns, so any change to the column list also
	 * changes the filter columns.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Ignores all three arguments and builds the lot table on its own new EOTDataStore under form
	 * id "goodsQtyInfo". It links the two tables in both directions: the child gets this form as
	 * parent and the same picker, and the picker gets the child. getPicker() must already be
	 * non-null here.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		GoodsQtyInfoTableForm dtlTableForm = new GoodsQtyInfoTableForm(dataStore,"goodsQtyInfo");
		dtlTableForm.setParentForm(this);
		this.getPicker().setGoodsQtyInfoTableForm(dtlTableForm);
		
		dtlTableForm.setPicker(this.getPicker());

		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	protected void registerCommands() {
	}

	@Override
	protected List registerLocalCommands() {
		List result = new ArrayList();
		return result;
	}

	public String getNamespace() {
		return super.getDefaultNamespace();
	}

	public String getQueryId() {

		return getDefaultQueryId("GoodsInfo");
	}

	/**
	 * Binds the property form to a new, empty GoodsInfo; the anonymous subclass adds no behaviour.
	 */
	public EOTForm getPropertyForm() {
		EOTForm form = new EOTForm(new GoodsInfo()) {
		};
		return form;
	}

	@Override
	protected String[] getColumnPropertyNames() {
		// Every entry except "rownum" is a property path read from the nested goods of each
		// GoodsInfo row, for example "goods.factory.factoryname" walks goods, then factory, then
		// factoryname.
		String[] cols = { "rownum", "goods.goodsname", "goods.goodstype",
				"goods.goodsunit", "goodsqty"
				, "goods.opcode"
				,"goods.goodsid" 	
                ,"goods.prodarea" 		
                ,"goods.factory.factoryname" 	
                ,"goods.busiscopename" 	
                ,"goods.medicinetypename" 			
                ,"goods.medicinesort" 		 		 		
                ,"goods.securityflag"
                ,"goods.farmflag" 		
                ,"goods.againchkflag" 		
                ,"goods.importflag" 		
                ,"goods.otcflagname" 	
                ,"goods.storageconditionname" 	
                ,"goods.transconditionname" 		
                ,"goods.specialcontrolname" 
                ,"goods.specialdrugname"
                ,"goods.factory.factoryid"		
		};
		return cols;

	}

	@Override
	protected boolean isUseSum() {

		return false;
	}

	public boolean isFilterable() {

		return false;
	}

	public JSplitPane getSplitter() {

		// Places the divider at 65% of the whole screen width, not the window width: on a 1920 px
		// wide screen, 1920 * 0.65 = 1248.0, which is cast to 1248.
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		Dimension screensize = Toolkit.getDefaultToolkit()
				.getScreenSize();

		int width = (int) screensize.getWidth();
		double w = width*0.65;
		jSplitPane.setDividerLocation((int) w);

		return jSplitPane;
	}

	@Override
	protected void configureTable(final JTable table) {
		super.configureTable(table);
		
		// JTable binds Enter, Right and Left to these actions by default. Removing them keeps the
		// selected row where it is, so getSelectData in the key handler below returns the row the
		// user was on.
		ActionMap am = table.getActionMap();
        // Disable the default traversal implementation of
        // selectNextRowCell, selectNextColumn and selectPreviousColumn
        am.remove("selectNextRowCell");
        am.remove("selectNextColumn");
        am.remove("selectPreviousColumn");
        table.setActionMap(am);
		
		table.addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				//回车或右方向键
				if (e.getKeyCode() == KeyEvent.VK_ENTER ||e.getKeyCode()== KeyEvent.VK_RIGHT) {
					e.getComponent();
					
					// The stock query id comes from the picker. It replaces the child table's own
					// query id when doQueryBySelectID runs.
					String stQtyQueryId = getPicker().getStQtyQueryId();
					GoodsInfo info = (GoodsInfo) getSelectData();
					// Some rows carry the id only on the nested goods object, so the nested id is
					// used whenever the top-level id is null.
					Long goodsid = info.getGoodsid();
					if(goodsid == null)
						goodsid = info.getGoods().getGoodsid();
					
					ArrayList arrayList = new ArrayList();
					// The conditions are combined for the lot query: this goods, lots whose
					// invaliddate is not before the database's sysdate, goodsStatus.useflag equal
					// to 1, and, added below, the current store's storage.
					HighQuery createHighQuery = HighQuery.createHighQuery("qtylst.goodsid",goodsid);
					arrayList.add(createHighQuery);
					
					//过滤掉过期的
					createHighQuery = HighQuery.createHighQuery("lotNumber.invaliddate", "sql_wheres", "lotNumber.invaliddate>=sysdate");
					arrayList.add(createHighQuery);
					//过滤掉不能售卖的，goodsStatus.useflag
					createHighQuery = HighQuery.createHighQuery("goodsStatus.useflag", "=" ,1l);
					arrayList.add(createHighQuery);

					// 加上当前店的id
					Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid();
					String hql = "from Storage as storage where storage.phystoreid="+ placePoint;
					List<Storage> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, null);
					if (list.size() == 0) {
						return;
					}
					
					//过滤掉这家店没有的商品
					createHighQuery = HighQuery.createHighQuery(
							"qtylst.storageid", "=", list.get(0).getStorageid());
					arrayList.add(createHighQuery);
					
					getPicker().getGoodsQtyInfoTableForm().doQueryBySelectID(
							stQtyQueryId, arrayList);

					// The returned price map is discarded. The call is made only for its side
					// effect of writing the price into the detail form.
					getRetailPriceInfo(goodsid);

					getPicker().getGoodsQtyInfoTableForm().getTable()
							.requestFocus();

					// Selecting row 0 preselects the earliest-expiring lot, because the child
					// table orders by lotNumber.invaliddate. When the query finds nothing, no row
					// is selected, and Enter in the child table takes its empty-list path.
					if (getPicker().getGoodsQtyInfoTableForm()
							.getFinalEventList().size() > 0)
						getPicker().getGoodsQtyInfoTableForm().setSelectedIndex(
								0);

					e.consume();//这个键被消耗掉了
				} else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
					// 左方向键回到助记码输入
					getPicker().getRetailDtlInfoForm().requestFocus("goods.opcode");
					e.consume();
				}
			}
		});
	}

	/**
	 * Sends the goods id to service "goodsInfo_getRetailPriceInfo" and needs a Boolean "result" in
	 * the reply. When result is false, it returns null and leaves unitprice unchanged. When it is
	 * true, it returns the "priceInfo" map, which may be null, and copies its "retailPrice" into
	 * the detail form's "unitprice" only if the map is present.
	 */
	protected Map getRetailPriceInfo(Long goodsid) {
		Courier reqCourier = new Courier();
		reqCourier.addObject("goodsid", goodsid);

		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"goodsInfo_getRetailPriceInfo");

		Map<String, Object> paramMap = respCourier.getParamMap();
		boolean result = ((Boolean) paramMap.get("result")).booleanValue();
		if (result) {
			String message = (String) paramMap.get("message");
			Map priceInfo = (Map) paramMap.get("priceInfo");
			if (priceInfo != null ){
				BigDecimal retailPrice = (BigDecimal) priceInfo
				.get("retailPrice");
				this.getPicker().getRetailDtlInfoForm().setPropertyValueSilent("unitprice",retailPrice);
			}
			
			return priceInfo;
		}
		return null;
	}

	public boolean isFirstFocus() {
		return isFirstFocus;
	}

	public void setFirstFocus(boolean isFirstFocus) {
		this.isFirstFocus = isFirstFocus;
	}

	public String getOrderByClause() {
		
		
		// Sorts goods rows by ascending goods id.
		return "goods.GOODSID asc";
	}

	/**
	 * 设置table的缺省选中行
	 * 
	 * @param i
	 */
	public void setSelectedIndex(int i) {
		super.setSelectedIndex(i);
	}

	public EventList getFinalEventList() {
		return super.getFinalEventList();
	}

	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();

		return querylist;
	}

	protected boolean isUseLineNum() {
		return false;
	}

	@Override
	public Integer getColumnMaxWidth(String colName) {
		// Both branches return 200, so every column has the same maximum width.
		if (colName.equals("goods.goodsname")) {
			return new Integer(200);
		} else {

			return new Integer(200);
		}

	}

}
