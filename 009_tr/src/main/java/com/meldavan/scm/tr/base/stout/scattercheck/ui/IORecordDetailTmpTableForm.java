/*
 * Table form that lists IORecordDetailTmp rows in two tabs. Pending rows are held in the final
 * event list and checked rows in the select event list, and view type "1" means the checked tab is
 * showing. Selecting a row in either list copies its fields into the CheckPanelNew's detail form,
 * deriving a remaining quantity, and then returns focus to the panel's input field with its text
 * selected. Pressing Enter in the table asks the panel to run its check. checkPanelNew must be
 * set, through the three-argument constructor or the setter, before any selection, key or tab
 * event, because those paths dereference it.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.jidesoft.swing.JideTabbedPane;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.command.ActionCommand;

public class IORecordDetailTmpTableForm extends EOTTableForm implements
		ApplicationListener {

	Logger logger = LoggerFactory.getLogger(IORecordDetailTmpTableForm.class);
	/**
	 * Shared panel that owns the input field and the detail form. The two- and three-argument
	 * constructors without a panel leave it null until setCheckPanelNew is called.
	 */
	public CheckPanelNew checkPanelNew;

	public CheckPanelNew getCheckPanelNew() {
		return checkPanelNew;
	}

	public void setCheckPanelNew(CheckPanelNew checkPanelNew) {
		this.checkPanelNew = checkPanelNew;
	}

	public IORecordDetailTmpTableForm(EOTDataStore dataStore, String namespace) {
		super(dataStore, namespace);
	}

	public IORecordDetailTmpTableForm(EOTDataStore dataStore, String namespace,
			CheckPanelNew checkPanelNew) {
		super(dataStore, namespace);
		this.checkPanelNew = checkPanelNew;
	}

	public IORecordDetailTmpTableForm(HierarchicalFormModel parentFormModel,
			String formObjectProperty, String namespace) {
		super(parentFormModel, formObjectProperty, namespace);
	}

	/**
	 * Filter columns are the same property paths as the display columns.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected void registerCommands() {
	};

	protected List registerLocalCommands() {
		return new ArrayList<ActionCommand>();
	};

	public String getNamespace() {
		return super.getDefaultNamespace();
	}

	public EOTForm getPropertyForm() {
		// 自定义属性表单
		EOTForm eotform = new EOTForm(new IORecordDetailTmp()) {
		};
		return eotform;
	}

	protected boolean isUseSum() {
		return false;
	}

	public boolean isFilterable() {
		return false;
	}

	public JSplitPane getSplitter() {
		return new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
	}

	/**
	 * Dotted paths are resolved from each row into its IORecordTmp goods, lot number, storage
	 * position and pick order. dtlgoodsqty is the planned quantity of the detail.
	 */
	protected String[] getColumnPropertyNames() {
		return new String[] { "iORecordTmp.goods.barcode",
				"iORecordTmp.goods.goodsname", "iORecordTmp.goods.goodstype",
				"iORecordTmp.goods.prodarea", "lotNumber.lotno",
				"lotNumber.invaliddate", "lotNumber.proddate", "dtlgoodsqty",
				"iORecordTmp.goods.opcode", "stPos.posid", "stPos.posno",
				"pickOrder.pickmanid", "pickdocid" };
	}

	public boolean isSelectAble() {
		return true;
	}

	/**
	 * No child table is built for this form.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList finalEventList2) {
		
		return null;
	}
	
	/**
	 * Empties both lists, the data store and the child data map, so both tabs show nothing
	 * afterwards.
	 */
	public void clearList() {
		getFinalEventList().clear();
		getSelectEventList().clear();
		getDataStore().clear();
		
		clearChildsDataMap(this);
	}
	
	
	/**
	 * Replaces the contents of both tabs. Unchecked rows go to the pending list and checked rows
	 * to the checked list, and both go into the data store. A null or empty list simply leaves
	 * that tab empty. Columns are refitted before the change is fired, so listeners see the final
	 * widths.
	 */
	public void updateUIAfterQuery(List<EOTEntity> checkedlist, List<EOTEntity> unCheckedlist) {
		getFinalEventList().clear();
		getSelectEventList().clear();
		getDataStore().clear();
		
		clearChildsDataMap(this);
		
		if(unCheckedlist!=null && unCheckedlist.size() > 0){
			getFinalEventList().addAll(unCheckedlist);
			getDataStore().addAll(unCheckedlist);
		}
		if(checkedlist!=null && checkedlist.size() > 0){
			getSelectEventList().addAll(checkedlist);
			getDataStore().addAll(checkedlist);
		}
		FitTableColumns(getTable());
		fireDataChanged();
	}
	
	/**
	 * 是否使用行号列
	 * 
	 * @return
	 */
	protected boolean isUseLineNum() {
		return false;
	}

	/**
	 * Tab 0 holds sp (pending) and tab 1 holds selectSp (checked). When the selected tab changes,
	 * the new index string becomes the view type, and the current editing index is re-selected in
	 * the matching list so the detail form follows the visible tab. For example, switching to tab
	 * 1 with editing index 3 calls setSelectedTableIndex(3); if the checked list has only 2 rows,
	 * that call only refocuses the input.
	 */
	public JComponent createJidepane(JScrollPane sp, JScrollPane selectSp) {
		JComponent jidepane = new JideTabbedPane();
		((JTabbedPane) jidepane).setTabPlacement(JTabbedPane.TOP);
		jidepane.add("待复核", sp);
		jidepane.add("已复核", selectSp);
		((JTabbedPane) jidepane).setSelectedIndex(0);
		jidepane.addPropertyChangeListener((new PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {

				if (evt.getPropertyName().equals("selectedIndex")) {
					String newValue = evt.getNewValue().toString();
					evt.getOldValue().toString();

					setViewType(newValue);
					
					if (newValue.equals("1"))
						setSelectedTableIndex(getEditingFormObjectIndex());
					else
						setSelectedIndex(getEditingFormObjectIndex());
				}
			}
		}));

		return jidepane;
	}

	protected void configureTable(final JTable table) {

		super.configureTable(table);
		// 屏蔽JTABLE的回车事件，让父组件处理
		ActionMap am = table.getActionMap();
		// The binding is removed from the parent map, where the table's map looks up its default
		// actions, so Enter no longer moves to the next row.
		am.getParent().remove("selectNextRowCell");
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
				//监听回车事件
				if(e.getKeyChar() == '\n'){
					// Enter starts the check only when a row is selected in either list. The key
					// is consumed in every case, so nothing else handles it.
					if(getSelectData() != null || getSelectEventData() != null){
						getCheckPanelNew().check();
					}
					//去掉回车换行
					e.consume();
				}
 			}
		});

	}

	/**
	 * Resets the panel's detail form to its last committed values.
	 */
	public void cleanIOFormValue() {
		IORecordDetailTmpForm ioRecordForm = this.getCheckPanelNew()
				.getiORecordDetailTmpForm();
		ioRecordForm.revert();
	}

	/**
	 * Uses the main table's selected index against the checked list; an index outside that list
	 * gives null. The returned entity has eot_index set to that index.
	 */
	public EOTEntity getSelectEventData() {
		int selectedIndex = this.getSelectedIndex();
		if (selectedIndex < 0
				|| selectedIndex >= this.getSelectEventList().size()) {
			return null;
		} else {

			EOTEntity eotentity = (EOTEntity) this.getSelectEventList().get(
					selectedIndex);
			eotentity.setEot_index(selectedIndex);
			return (EOTEntity) this.getSelectEventList().get(selectedIndex);

		}

	}

	public void setSelectedIndex(int selectedIndex) {
		
		// An index at or past the pending list size leaves the selection unchanged and only
		// refocuses the input. For example, with 5 rows, index 5 returns here.
		if (selectedIndex >= this.getFinalEventList().size()) {
			checkPanelNew.inputfeild.requestFocus();
			checkPanelNew.setInputfieldSelectAll();
			return;
		}
		super.setSelectedIndex(selectedIndex);

		IORecordDetailTmp wmsStIORecord = null;
		// With no selection, null is passed on and the detail form is reverted.
		if (getSelectData() != null) {
			wmsStIORecord = (IORecordDetailTmp) getSelectData();
		}

		this.setIOFormValue(wmsStIORecord);
		
		//光标定位
		checkPanelNew.inputfeild.requestFocus();
		checkPanelNew.setInputfieldSelectAll();
	}

	
	/**
	 * Sends the index to the checked-list or pending-list selector, according to the tab currently
	 * shown.
	 */
	public void setSelectedIndexByView(int selectedIndex){
		if(getViewType().equals("1"))
			setSelectedTableIndex(selectedIndex);
		else
			setSelectedIndex(selectedIndex);
	}
	
	
	public void setSelectedTableIndex(int selectedIndex) {

		// Same bound rule as setSelectedIndex, measured against the checked list.
		if(selectedIndex >= this.getSelectEventList().size()){
			checkPanelNew.inputfeild.requestFocus();
			checkPanelNew.setInputfieldSelectAll();
			return;
		}
		super.setSelectedTableIndex(selectedIndex);
		IORecordDetailTmp wmsStIORecord = null;
		if (getSelectedSelectData() != null) {
			wmsStIORecord = (IORecordDetailTmp) getSelectedSelectData();
		}

		this.setIOFormValue(wmsStIORecord);
		
		//光标定位
		checkPanelNew.inputfeild.requestFocus();
		checkPanelNew.setInputfieldSelectAll();
	}

	/**
	 * Copies the row into the panel's detail form and remembers it on the panel. The row's
	 * IORecordTmp, its goods and its StPos are dereferenced without checks, so a non-null row must
	 * have all three.
	 */
	public void setIOFormValue(IORecordDetailTmp iORecordDetailTmp) {
		IORecordDetailTmpForm iORecordDetailTmpForm = getCheckPanelNew().getiORecordDetailTmpForm();
		if (iORecordDetailTmp != null) {

			IORecordTmp iORecordTmp = iORecordDetailTmp.getIORecordTmp();
			iORecordDetailTmpForm.setPropertyValue("iORecordTmp",iORecordTmp);
			
			//录入的数量

			BigDecimal checkedQty = iORecordDetailTmp.getChkqty();
			
			// A missing entered quantity counts as zero in the calculations below.
			if(checkedQty==null) 
				checkedQty=BigDecimal.ZERO;
			
			//明细计划数量
			BigDecimal goodsqty = iORecordDetailTmp.getDtlgoodsqty();
			
	
			
			iORecordDetailTmpForm.setPropertyValue("lotNumber",iORecordDetailTmp.getLotNumber());
			
			iORecordDetailTmpForm.setPropertyValue("goodsStatus",iORecordDetailTmp.getGoodsStatus());
			
			// 明细记录的数量
			iORecordDetailTmpForm.setPropertyValue("dtlgoodsqty",goodsqty);
			
			iORecordDetailTmpForm.setPropertyValue("iORecordTmp.inoutid",iORecordTmp.getInoutid());
			iORecordDetailTmpForm.setPropertyValue("iodtlid",iORecordDetailTmp.getIodtlid());
			iORecordDetailTmpForm.setPropertyValue("chkqty",checkedQty);
			iORecordDetailTmpForm.setPropertyValue("stPos.posid",iORecordDetailTmp.getPosid());
			iORecordDetailTmpForm.setPropertyValue("stPos.posno",iORecordDetailTmp.getStPos().getPosno());
			
			iORecordDetailTmpForm.setPropertyValue("againchkflag",iORecordTmp.getGoods().getAgainchkflag());		
			iORecordDetailTmpForm.setPropertyValue("pickOrder",iORecordDetailTmp.getPickOrder());	
			iORecordDetailTmpForm.setPropertyValue("pickdocid",iORecordDetailTmp.getPickdocid());	
		
			
			// A null status is treated as 0 (not yet checked).
			Long checkstatus = iORecordDetailTmp.getCheckstatus() == null ? 0L
					: iORecordDetailTmp.getCheckstatus().longValue();
			
			BigDecimal checkedqty1 = iORecordDetailTmp.getCheckedqty1(); 
			iORecordDetailTmpForm.setPropertyValue("checkedqty1",checkedqty1);
			if(checkstatus.equals(0L)){//未复核				
				if(checkedqty1==null) 
					checkedqty1=BigDecimal.ZERO;					
				
				// Remaining = planned minus already checked; for example 10 - 4 = 6. dtlgoodsqty
				// must be non-null here.
				BigDecimal nocheckqty = goodsqty.subtract(checkedqty1);
				iORecordDetailTmpForm.setPropertyValue("nocheckedqty",nocheckqty);
				iORecordDetailTmpForm.setPropertyValue("checkedqty1",checkedqty1);
				
				
			} else if(checkstatus.equals(2L)){//已复核				
				// If the current ERP employee is the one who checked the row, nothing remains.
				// Otherwise remaining = planned minus chkqty; for example 10 - 3 = 7. checkmanid
				// must be non-null.
				Long checkmanid = iORecordDetailTmp.getCheckmanid();
				Long erpmanid = ErpClientUserManager.getEmployee().getEmployeeId();
				if(checkmanid.equals(erpmanid)){//本人					
					iORecordDetailTmpForm.setPropertyValue("nocheckedqty",BigDecimal.ZERO);
				}else{		
					
					BigDecimal nocheckqty = goodsqty.subtract(checkedQty);
					iORecordDetailTmpForm.setPropertyValue("nocheckedqty",nocheckqty);
					
				}
				
			} else if(checkstatus.equals(1L)){//不需要复核
				// Statuses other than 0, 1 and 2 leave nocheckedqty as it was before.
				iORecordDetailTmpForm.setPropertyValue("nocheckedqty",BigDecimal.ZERO);
			} 
			
			iORecordDetailTmpForm.setPropertyValue("checkstatus",checkstatus);			

			// The panel keeps this row as the current one for its next check.
			this.getCheckPanelNew().setiORecordDetailTmp(iORecordDetailTmp);
			
		} else {
			iORecordDetailTmpForm.revert();
		}
	}

	public ActionCommand getSelectDoubleClickCommand() {

		// Double-clicking a row does nothing.
		ActionCommand doubleCommand = new ActionCommand() {
			@Override
			protected void doExecuteCommand() {

			}
		};

		return doubleCommand;
	}
	
	/**
	 * Count follows the tab shown: the checked list for view "1", otherwise the pending list.
	 */
	public int getRowCountByView() {
		if(getViewType().equals("1"))
			return getSelectEventList().size();
		else
			return getFinalEventList().size();
	}
	
	public List getDataListByView(){
		if(getViewType().equals("1"))
			return getSelectEventList();
		else
			return getFinalEventList();
	}

	/**
	 * Goods name columns may widen to 300; every other column is capped at 200.
	 */
	public Integer getColumnMaxWidth(String propertyName) {
		

		if (propertyName.equals("iORecordTmp.goods.goodsname"))
			return new Integer(300);

		return new Integer(200);
	}

	/**
	 * Adds the row to the list opposite the current view. It does not remove the row from the list
	 * it came from.
	 */
	public void doMoveTo(IORecordDetailTmp ioRecordDetailTmp) {
		if(getViewType().equals("1"))
			getFinalEventList().add(ioRecordDetailTmp);
		else
			getSelectEventList().add(ioRecordDetailTmp);
	}
	
	
	protected void setViewType(String viewType) {
		super.setViewType(viewType);
		
        // Deferred so that focus is requested after the current event, including the tab change,
        // has been fully processed.
        SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				checkPanelNew.inputfeild.requestFocus();
	            checkPanelNew.setInputfieldSelectAll();
				
			}
		});
		
	}
}
