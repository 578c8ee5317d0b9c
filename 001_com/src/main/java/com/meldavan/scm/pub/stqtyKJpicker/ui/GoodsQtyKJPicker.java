/*
 * Builds and runs a sales-invoicing picker dialog with a detail-entry form on top, a goods list in
 * the middle and three related table forms along the bottom. Text typed in the detail form's
 * searchfield is mirrored into a hidden filter field, and the goods list is given that field as
 * its filter. Each finish commits the entered line into the owner table form's data store, saves
 * the parent form, requeries the left-hand table by salesid and loads a fresh line, so entry
 * continues without closing. The owner form, data store and salesid must be set before the content
 * pane is built, because building it reads them.
 */
package com.meldavan.scm.pub.stqtyKJpicker.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.navigation.ui.MainFrame;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodssarecord.ui.GoodsSaRecordDialog;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.ui.SalesdtlxcTableForm;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.ui.SalesdtlxyTableForm;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.ui.SalesdtlxzTableForm;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsInfo;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.dialog.TitledApplicationDialog;

/**
 * Callers set ownerForm, dataStore and salesid, and optionally customid, customertype and
 * autoFilterBatch, before the dialog content is created. The dialog keeps references to every
 * sub-form it builds until onWindowClosing clears them.
 */
public class GoodsQtyKJPicker extends TitledApplicationDialog {
	
	private Long customid;
	private EOTTableForm ownerForm;
	/**
	 * Receives every detail line committed in onFinish, and the same object is also passed to the
	 * owner form.
	 */
	private EOTDataStore dataStore;

	private GoodsInfoTableForm goodsInfoTableForm;
	private GoodsQtyInfoTableForm goodsQtyInfoTableForm;
	private GoodsQtkKJPanel southPanel;
	private SalesDtlInfoForm salesDtlInfoForm;
	private SalesdtlxzTableForm salesdtlxzTableForm;
	private SalesdtlxcTableForm salesdtlxcTableForm;
	private SalesdtlxyTableForm salesdtlxyTableForm;
	
	/**
	 * Read only when the goods list is constructed, so changing it after the content pane exists
	 * does not affect that list.
	 */
	private boolean autoFilterBatch;

	
	public SalesdtlxyTableForm getSalesdtlxyTableForm() {
		return salesdtlxyTableForm;
	}

	public void setSalesdtlxyTableForm(
			SalesdtlxyTableForm salesdtlxyTableForm) {
		this.salesdtlxyTableForm = salesdtlxyTableForm;
	}

	public SalesdtlxcTableForm getSalesdtlxcTableForm() {
		return salesdtlxcTableForm;
	}

	public void setSalesdtlxcTableForm(SalesdtlxcTableForm salesdtlxcTableForm) {
		this.salesdtlxcTableForm = salesdtlxcTableForm;
	}

	public SalesdtlxzTableForm getSalesdtlxzTableForm() {
		return salesdtlxzTableForm;
	}
	
	public void setSalesdtlxzTableForm(SalesdtlxzTableForm salesdtlxzTableForm) {
		this.salesdtlxzTableForm = salesdtlxzTableForm;
	}

	/**
	 * Filters the left-hand table. onFinish reads this field on every call, while createLeftPanel
	 * copies it only once, when the table is built.
	 */
	private Long salesid;
	
	public Long getSalesid() {
		return salesid;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getCustomertype() {
		return customertype;
	}

	public void setCustomertype(Long customertype) {
		this.customertype = customertype;
	}

	private Long customertype;
	/**
	 * Sets salesid directly. With the no-argument constructor, setSalesid must be called before
	 * the content pane is built.
	 */
	public GoodsQtyKJPicker(Long salesid){
		this.salesid=salesid;
	}
	
	public GoodsQtyKJPicker(){
		
	}
	
	protected boolean onFinish() {
		// Validation runs in two stages, canFinish and then onCheck. If either fails, nothing is
		// committed and the dialog stays as it was.
		boolean canFinish = ((EOTForm)getSalesDtlInfoForm()).canFinish();
		if(!canFinish) return false;
		boolean onCheck = ((EOTForm)getSalesDtlInfoForm()).onCheck();
		if(!onCheck) return false;
		// Commit pushes the edited control values into the form object, so it must come before
		// getFormObject below.
		getSalesDtlInfoForm().commit();
		SalesShippingDtl formObject = (SalesShippingDtl)((EOTForm)getSalesDtlInfoForm()).getFormObject();
		
		// The line goes into the shared data store and to the owner form before the parent form is
		// saved.
		this.dataStore.add(formObject);
		ownerForm.handleNewObject(formObject);
		ownerForm.getParentForm().save();
		
		// Requeries the left-hand table by salesid so that the newly saved line appears there.
		List<HighQuery> list = new ArrayList();
		HighQuery query = HighQuery.createHighQuery("salesid", salesid);
		list.add(query);
		this.getSalesdtlxzTableForm().doQuery(list);
		// The next blank line carries over the search text, so after the reset the searchfield,
		// and with it the goods filter, keeps the same text.
		SalesShippingDtl nextEotEntity = (SalesShippingDtl)ownerForm.getNextNewEotEntity();
		nextEotEntity.setSearchfield(formObject.getSearchfield());
		this.getSalesDtlInfoForm().reset();
		this.getSalesDtlInfoForm().setFormObject(nextEotEntity);
		// Always returns false, which keeps the dialog open for the next line. The dialog is left
		// through cancel or window close.
		return false;
	}
	
	
	@Override
	protected void onCancel() {
		// Clears the child rows of the selected parent row and restores the same selection index
		// before the normal cancel runs.
		int selectedIndex = ownerForm.getParentForm().getSelectedIndex();
		ownerForm.getParentForm().clearChilds(selectedIndex);
		ownerForm.getParentForm().setSelectedIndex(selectedIndex);
		super.onCancel();
	}

	/**
	 * Maps a stock source code to a query id. Codes 3 and 4 share one query, and code 2 shares its
	 * query with any unlisted code. For example, source 4 gives
	 * selectGoodsQtyWithoutPosBatchByExample and source 7 gives
	 * selectGoodsQtyWithoutBatchByExample.
	 */
	public String getStQtyQueryId( int source ) {
			String queryid = "selectGoodsQtyInfoByExample" ;
			switch ( source ) {
				case 0:
					 queryid = "selectGoodsQtyInfoByExample" ;
					break;
				case 1:
					queryid = "selectGoodsQtyWithoutPosByExample" ;
					break;
				case 2:
					queryid = "selectGoodsQtyWithoutBatchByExample" ;
					break;
				case 3:
					queryid = "selectGoodsQtyWithoutPosBatchByExample" ;
				break;
				case 4:
					queryid = "selectGoodsQtyWithoutPosBatchByExample" ;
				break;
				case 99:
					queryid = "selectGoodsQtyWithoutLotByExample" ;
				break;
				default:
					queryid = "selectGoodsQtyWithoutBatchByExample" ;
			}
			
			return queryid ;
	}
	/**
	 * A copy of the search text that is handed to the goods list as its filter field. It is not
	 * added to any panel here.
	 */
	private JTextField filterField;
	/**
	 * The detail form's searchfield text box. Its edits are mirrored into filterField.
	 */
	private JTextField filterFieldControl;
	
	
	List cachedList;
	protected JComponent createTitledDialogContentPane() {
		//选择对话框背景板
		JPanel panel = new JPanel( new BorderLayout());
		// The first blank line comes from beforeNew on the owner form, so ownerForm must already
		// be set.
		SalesShippingDtl salesShippingDtl = (SalesShippingDtl)ownerForm.beforeNew();		
		SalesDtlInfoForm salesDtlForm = new  SalesDtlInfoForm(salesShippingDtl,"salesDtlInfo");
		salesDtlForm.setPicker(this);
		salesDtlForm.setTableForm(ownerForm);
		setSalesDtlInfoForm(salesDtlForm);
		panel.add( salesDtlForm.getControl(), BorderLayout.NORTH);
		salesDtlForm.setInitingFlag(false);
		// The components map entry for searchfield is an array whose element 1 is the text box. If
		// that element were not a JTextField, this cast would throw ClassCastException.
		filterFieldControl = (JTextField)((JComponent[])((JComponent[])salesDtlForm.getComponentsMap().get("searchfield")))[1];
		filterField = new JTextField();
		// Every kind of document change runs the same mirror step, so insertions, deletions and
		// replacements all reach filterField.
		filterFieldControl.getDocument().addDocumentListener(new DocumentListener(){

			public void removeUpdate(DocumentEvent arg0) {
				updateFilterField();
			}

			public void insertUpdate(DocumentEvent arg0) {
				updateFilterField();
			}

			public void changedUpdate(DocumentEvent arg0) {
				updateFilterField();
			}});
		// 货品列表
		GoodsInfoTableForm goodsInfoForm = null;
		// The previous goods list is read before the new one overwrites the same cache slot, so
		// its synchronized maps can be reused below.
		EOTCachedObject eotCachedObject = (EOTCachedObject) EOTCacheOnClient.getCacehedDatasValueOnClient("salesShipping",
				"goodsInfoForm");
		goodsInfoForm = new  GoodsInfoTableForm(new EOTDataStore(), "goodsQtyInfo",autoFilterBatch);
		goodsInfoForm.setFilterField(filterField);
		goodsInfoForm.setFilterControlField(filterFieldControl);
		goodsInfoForm.setPicker(this);
		setGoodsInfoTableForm(goodsInfoForm);
		// The cache lifetime is given as 5 * 60 * 1000 = 300000.
		EOTCachedObject obj = new EOTCachedObject( new Long(5 * 60 * 1000), goodsInfoForm );
		EOTCacheOnClient.putValueToCache("salesShipping", "goodsInfoForm", obj);
		if(eotCachedObject!=null){
			GoodsInfoTableForm oldgoodsInfoForm = (GoodsInfoTableForm) eotCachedObject.getObj();
			Map synchronizedDataMap  = oldgoodsInfoForm.getSynchronizedDataMap();
			Map synchronizedMap = oldgoodsInfoForm.getSynchronizedMap();
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			try {
				String openCache = goodsInfoForm.getSubSysParam(entryid, "openCache");
				// The maps are reused only when the subsystem parameter openCache is exactly "1".
				// A null value, any other value or an exception from the lookup leaves the new
				// form with its own maps.
				if(null!=openCache&&openCache.equals("1")){
					goodsInfoForm.setSynchronizedDataMap(synchronizedDataMap);
					goodsInfoForm.setSynchronizedMap(synchronizedMap);
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		panel.add( goodsInfoForm.getControl(), BorderLayout.CENTER);
		JPanel jp = new JPanel();
		 jp.setBorder(BorderFactory.createTitledBorder("")); 
		jp.setLayout(new BorderLayout());
		jp.add(createLeftPanel(), BorderLayout.WEST);
		
		jp.add(createRightCenter(), BorderLayout.CENTER);
		jp.add(createRightPanel(), BorderLayout.EAST);
		
		panel.add( jp , BorderLayout.SOUTH);
		
		ActionCommand finishCommand = getFinishCommand();
		// Only hides the standard finish command; it does not disable it.
		finishCommand.setVisible(false);
		return panel;
	}
	
	
	public JPanel createLeftPanel() {
		//选择对话框背景板
		JPanel jp = createBorderLayoutPanel();
		jp.setPreferredSize(new Dimension(1000,300));
		// salesid is captured once here, so this table's extra filter keeps this value even if
		// setSalesid is called later.
		final Long salesid = this.getSalesid();
		this.salesdtlxzTableForm = new SalesdtlxzTableForm(new EOTDataStore(), "salesdtlxz") {
			
			@Override
			public List<HighQuery> appendExtraWheres(){
				// Adds the salesid condition to whatever conditions the base form already
				// supplies.
				List<HighQuery> appendExtraWheres = super.appendExtraWheres();
				HighQuery query = HighQuery.createHighQuery("salesid", salesid);
				appendExtraWheres.add(query);
				return appendExtraWheres;
			}
			
			@Override
			protected javax.swing.JComponent createFormControl() {
				JComponent createFormControl = super.createFormControl();
				try {
					
					// The table loads its rows as soon as its control is created. If the query
					// fails, the exception is printed and the control is still returned.
					doQuery(appendExtraWheres());
				} catch (Exception e) {
					e.printStackTrace();
				}
				return createFormControl;
				
			};
			
			// Hides the standard new, modify, delete, save, query, refresh, print and help
			// commands. Deletion goes through delete1, registered below.
			protected Vector<String> getUnVisibleCommand(){
				addUnVisibleCommand(getNewFormObjectCommandId());
				addUnVisibleCommand(getModifyCommandId());
				addUnVisibleCommand(getDeleteCommandId());
				addUnVisibleCommand(getSaveCommandId());
				addUnVisibleCommand(getQueryCommandId());
				addUnVisibleCommand(getRefreshCommandId());
				addUnVisibleCommand(getPrintCommandId());
				addUnVisibleCommand(getPrintSqlCommandId());
				addUnVisibleCommand(getHelpCommandId());
				return super.getUnVisibleCommand();
			}
			
			protected void registerCommands() {
				addCommand("delete1");
				super.registerCommands();
			};
			
			
			@Override
			public void doExecuteCommand(String commandId) {
				if(commandId.equals("delete1")){
					Salesdtlxz selectData = (Salesdtlxz)getSelectData();
					if(ObjectHelper.isNULL(selectData)){
						 showMessage("提示","请选中一条记录删除");
						 return ;
					}
					// The line total is read before the server delete so that it can be subtracted
					// from the parent total afterwards.
					BigDecimal total_line = selectData.getTotal_line();
					int confirmflag = JOptionPane.showConfirmDialog(this.getControl(), "是否确定删除？", "提示", JOptionPane.YES_NO_CANCEL_OPTION);
					// OK_OPTION and YES_OPTION share the value 0, so only Yes proceeds. Choosing
					// No or Cancel, or closing the prompt, aborts the delete.
					if(confirmflag!=JOptionPane.OK_OPTION){
						return ;
					}
					Courier reqCourier = new Courier();
					reqCourier.addObject("salesdtlxz", selectData);
					EOTReqHelper reqHelper = new EOTReqHelper();
					// The server performs the delete. Its reply carries a Boolean result and, on
					// failure, a message.
					Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShippingDtl_handleDelete");
					Boolean result = (Boolean)respCourier.getParamMap().get("result");
					if(result){
						this.showMessage("提示", "删除成功");
						// On success the row is removed from the visible list and the data store,
						// and the parent header is adjusted. For example, a total of 100 minus a
						// line total of 30 leaves 70, and 3 detail lines become 2.
						this.getFinalEventList().remove(selectData);
						this.getDataStore().delete(selectData);
						SalesShipping salesShipping = ((SalesShipping)GoodsQtyKJPicker.this.ownerForm.getParentForm().getSelectData());
						salesShipping.setTotal(salesShipping.getTotal().subtract(total_line));
						salesShipping.setDtl_lines(salesShipping.getDtl_lines()-1);
						
					}else{
						String message = (String)respCourier.getParamMap().get("message");
						this.showMessage("提示", "删除失败："+message);
					}
				}
				// Runs for every command id, including delete1 after it has been handled above.
				super.doExecuteCommand(commandId);
			}
			
		};
		this.salesdtlxzTableForm.setPicker(this);
		jp.add( this.salesdtlxzTableForm.getControl(), BorderLayout.CENTER);
		return jp;
	}
	
	/**
	 * Requeries the left-hand table, adding no conditions of its own.
	 */
	public void refreshData(){
		List<HighQuery> list = new ArrayList();
		this.getSalesdtlxzTableForm().doQuery(list);
	}
	public JPanel createRightCenter() {
		//选择对话框背景板
		JPanel jp = createBorderLayoutPanel();
		jp.setPreferredSize(new Dimension(500,300));
		
		// Both right-hand tables hide their toolbars, and each is given the picker reference.
		salesdtlxcTableForm = new SalesdtlxcTableForm(new EOTDataStore(), "salesdtlxc"){
			
			@Override
			protected boolean isHideToolBar() {
				return true;
			}
			
		}; 
		this.salesdtlxcTableForm.setPicker(this);
		jp.add( this.salesdtlxcTableForm.getControl(), BorderLayout.CENTER);
		return jp;
	}
	
	public JPanel createRightPanel() {
		//选择对话框背景板
		JPanel jp = createBorderLayoutPanel();
		jp.setPreferredSize(new Dimension(300,300));
		salesdtlxyTableForm = new SalesdtlxyTableForm(new EOTDataStore(), "salesdtlxy"){
			
			@Override
			protected boolean isHideToolBar() {
				return true;
			}
			
		}; 
		salesdtlxyTableForm.setPicker(this);
		jp.add( salesdtlxyTableForm.getControl(), BorderLayout.CENTER);
		return jp;
	}
	
	private JPanel createBorderLayoutPanel(){
		final JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		return panel;
	}
	
	/**
	 * Copies the searchfield text into filterField only when the two differ, and returns whether
	 * it did. For example, typing c after ab changes filterField from ab to abc and returns true.
	 * Unchanged text returns false and leaves filterField alone.
	 */
	public boolean updateFilterField(){
		String text = filterField.getText();
		String newtext = filterFieldControl.getText();
		if (!newtext.equals(text)){
			filterField.setText(newtext);
			return true;
		}
		return false;
	}

	public GoodsInfoTableForm getGoodsInfoTableForm() {
		return goodsInfoTableForm;
	}

	public void setGoodsInfoTableForm(GoodsInfoTableForm goodsInfoTableForm) {
		this.goodsInfoTableForm = goodsInfoTableForm;
	}
	
	public GoodsQtyInfoTableForm getGoodsQtyInfoTableForm() {
		return goodsQtyInfoTableForm;
	}
	
	public void setGoodsQtyInfoTableForm(GoodsQtyInfoTableForm goodsQtyInfoTableForm) {
		this.goodsQtyInfoTableForm = goodsQtyInfoTableForm;
	}

	public GoodsQtkKJPanel getSouthPanel() {
		return southPanel;
	}

	public void setSouthPanel(GoodsQtkKJPanel southPanel) {
		this.southPanel = southPanel;
	}

	public SalesDtlInfoForm getSalesDtlInfoForm() {
		return salesDtlInfoForm;
	}

	public void setSalesDtlInfoForm(SalesDtlInfoForm salesDtlInfoForm) {
		this.salesDtlInfoForm = salesDtlInfoForm;
	}

	public EOTTableForm getOwnerForm() {
		return ownerForm;
	}

	public void setOwnerForm(EOTTableForm ownerForm) {
		this.ownerForm = ownerForm;
	}

	public EOTDataStore getDataStore() {
		return dataStore;
	}

	public void setDataStore(EOTDataStore dataStore) {
		this.dataStore = dataStore;
	}

	protected String getTitle(){
		return "销售开票";
	}
	/**
	 * Builds two extra dialog commands that open the goods sales-record dialog for the selected
	 * goods, one narrowed by customer and one by customer type. The goods form, customid and
	 * customertype are read here only once, so later setter calls do not affect these commands.
	 * This method also attaches key listeners, so filterField and filterFieldControl must already
	 * exist.
	 */
	protected Object[] getCustomCommandGroupMembers(){
		final GoodsInfoTableForm tableform = this.getGoodsInfoTableForm();
		final Long customids = this.getCustomid();
		final Long customertypefinal = this.getCustomertype();
		ActionCommand actioncommand = new ActionCommand("querysarecord") {
			   protected void doExecuteCommand() {
				   Long goodsid = null;
				   GoodsInfo goodsInfo = (GoodsInfo)tableform.getSelectData();
			   	   if ( goodsInfo != null ) {
					  goodsid = goodsInfo.getGoodsid();
				   }
				   GoodsSaRecordDialog dialog = new GoodsSaRecordDialog();
				   // Any filter value that is null, including the case where no goods row is
				   // selected, is not applied.
				   if ( customids != null ) dialog.setCustomid(customids);
				   if ( goodsid != null ) dialog.setGoodsid(goodsid);
				   dialog.showDialog();
		}} ;
		ActionCommand actioncommand2 = new ActionCommand("querysabycustomertype") {
			   protected void doExecuteCommand() {
				   Long goodsid = null;
				   GoodsInfo goodsInfo = (GoodsInfo)tableform.getSelectData();
			   	   if ( goodsInfo != null ) {
					  goodsid = goodsInfo.getGoodsid();
				   }
				   GoodsSaRecordDialog dialog = new GoodsSaRecordDialog();
				   if ( goodsid != null ) dialog.setGoodsid(goodsid);
				   if ( customertypefinal != null ) dialog.setCustomertype(customertypefinal);
				   dialog.showDialog();
		}} ;
		// Key presses of E, N, D and Q are marked consumed in both search fields.
		filterField.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent arg0) {
				super.keyPressed(arg0);
				if(arg0.getKeyCode() == KeyEvent.VK_E ||
					arg0.getKeyCode() == KeyEvent.VK_N ||
					arg0.getKeyCode() == KeyEvent.VK_D ||
					arg0.getKeyCode() == KeyEvent.VK_Q
				){
					arg0.consume();
				}
				
			}});
		filterFieldControl.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent arg0) {
				super.keyPressed(arg0);
				if(arg0.getKeyCode() == KeyEvent.VK_E ||
					arg0.getKeyCode() == KeyEvent.VK_N ||
					arg0.getKeyCode() == KeyEvent.VK_D ||
					arg0.getKeyCode() == KeyEvent.VK_Q
				){
					arg0.consume();
				}
				
			}});
		return new ActionCommand[]{
			actioncommand,actioncommand2
		};
	}
	
	@Override
	public void showDialog() {
		// Sizes the dialog to the main frame's current size before showing it.
		JDialog dialog = getDialog();
		Dimension preferredSize3 = MainFrame.getInstance().getSize();
		dialog.setPreferredSize(preferredSize3);
		dialog.setSize(preferredSize3);
		super.showDialog();
	}
	
	@Override
	protected void onWindowClosing() {
		
		// Drops the references to all sub-forms on close. The goods list cached under
		// salesShipping/goodsInfoForm is not cleared here.
		this.goodsInfoTableForm=null;
		this.goodsQtyInfoTableForm=null;
		this.salesdtlxyTableForm = null;
		this.salesdtlxcTableForm = null;
		this.salesdtlxzTableForm = null;
		this.southPanel=null;
		this.salesDtlInfoForm=null;	
		
		super.onWindowClosing();
	}
	public boolean isAutoFilterBatch() {
		return autoFilterBatch;
	}

	public void setAutoFilterBatch( boolean autoFilterBatch) {
		this.autoFilterBatch = autoFilterBatch;
	}

	public void setCachedList(List cachedList) {
		this.cachedList = cachedList;
	}
	

	

}
