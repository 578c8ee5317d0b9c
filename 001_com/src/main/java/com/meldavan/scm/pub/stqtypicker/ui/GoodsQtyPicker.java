/*
 * Shows a sales-invoicing entry dialog. It stacks a sales-detail form on top, a goods list in the
 * middle and an extra-info form at the bottom. The goods list is rebuilt on every open and
 * registered in a client cache, and it can reuse the synchronized maps of the previously cached
 * list. Typing in the detail form's search field is mirrored into a hidden text field that the
 * goods list filters on. Each finish commits one detail line to the owner form and saves it, then
 * resets the detail form with a fresh entity so entry can continue. ownerForm, dataStore and
 * autoFilterBatch must be set before the content pane is built and before finishing.
 */
package com.meldavan.scm.pub.stqtypicker.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.navigation.ui.MainFrame;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.goodssarecord.ui.GoodsSaRecordDialog;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsInfo;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyOtherInfo;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.dialog.TitledApplicationDialog;

public class GoodsQtyPicker extends TitledApplicationDialog {
    private Long customid;
    private EOTTableForm ownerForm;
    private EOTDataStore dataStore;

    /**
     * Static, so every picker instance shares one value; the setter writes it and onWindowClosing
     * of any instance sets it to null.
     */
    private static GoodsInfoTableForm goodsInfoTableForm;
    private GoodsQtyInfoTableForm goodsQtyInfoTableForm;
    private GoodsQtyOtherInfoForm goodsQtyOtherInfoForm;
    private SalesDtlInfoForm salesDtlInfoForm;
    private Long customertype;
    /**
     * Never added to the panel; it only holds a mirrored copy of filterFieldControl's text for the
     * goods list to read.
     */
    private JTextField filterField;

    /**
     * Read only when createTitledDialogContentPane constructs the goods list, so changing it after
     * that has no effect on the current list.
     */
    private boolean autoFilterBatch;
	private JTextField filterFieldControl;

	List cachedList;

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

    /**
     * Requires ownerForm to be set already, because the first step asks it for the new detail
     * entity.
     */
    protected JComponent createTitledDialogContentPane() {
        JPanel panel = new JPanel(new BorderLayout());
        SalesShippingDtl salesShippingDtl = (SalesShippingDtl) ownerForm.beforeNew();
        SalesDtlInfoForm salesDtlForm = new SalesDtlInfoForm(salesShippingDtl, "salesDtlInfo");
        salesDtlForm.setPicker(this);
        salesDtlForm.setTableForm(ownerForm);
        this.setSalesDtlInfoForm(salesDtlForm);
        panel.add(salesDtlForm.getControl(), BorderLayout.NORTH);
        
        salesDtlForm.setInitingFlag(false);
        
        // Takes the component at index 1 of the "searchfield" entry in the detail form's component
        // map; the cast fails if that slot holds anything other than a JTextField.
        filterFieldControl = (JTextField)((JComponent[])salesDtlForm.getComponentsMap().get("searchfield"))[1];
		filterField = new JTextField();
		// Every insert, remove or attribute change in the visible search field copies its full
		// text into filterField.
		filterFieldControl.getDocument().addDocumentListener(new DocumentListener()
		{
			public void removeUpdate(DocumentEvent e)
			{
				updateFilterField();
			}
			
			public void insertUpdate(DocumentEvent e)
			{
				updateFilterField();
			}
			
			public void changedUpdate(DocumentEvent e)
			{
				updateFilterField();
			}
		});

		// The previous cache entry is read before the new form is put under the same key;
		// reversing the order would return the form just created.
		EOTCachedObject eotCachedObject = (EOTCachedObject) EOTCacheOnClient.getCacehedDatasValueOnClient("salesShipping","goodsInfoForm");
		
		GoodsInfoTableForm goodsInfoForm = null;
		goodsInfoForm = new GoodsInfoTableForm(new EOTDataStore(), "goodsQtyInfo",autoFilterBatch);
		
		goodsInfoForm.setFilterField(filterField);
		goodsInfoForm.setFilterControlField(filterFieldControl);
		
		goodsInfoForm.setPicker(this);
        this.setGoodsInfoTableForm(goodsInfoForm);
        
		// The new goods list replaces the cached one, so the next opening of the picker finds this
		// instance as its predecessor.
		EOTCachedObject obj = new EOTCachedObject(300000l, goodsInfoForm);
		EOTCacheOnClient.putValueToCache("salesShipping","goodsInfoForm",obj);
			
		if(eotCachedObject!=null){
			GoodsInfoTableForm oldgoodsInfoForm = (GoodsInfoTableForm) eotCachedObject.getObj();
			Map synchronizedDataMap =oldgoodsInfoForm.getSynchronizedDataMap();
			Map synchronizedMap =oldgoodsInfoForm.getSynchronizedMap();
			
			// The old list's maps are adopted only when the sub-system parameter "openCache" is
			// exactly "1". Any exception is printed and the new list keeps its own maps.
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			try{
				String openCache = goodsInfoForm.getSubSysParam(entryid, "openCache");
				if (openCache!=null&&openCache.equals("1")) {
					goodsInfoForm.setSynchronizedDataMap(synchronizedDataMap);
					goodsInfoForm.setSynchronizedMap(synchronizedMap);
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
			
		}
        panel.add(goodsInfoForm.getControl(), BorderLayout.CENTER);
        GoodsQtyOtherInfoForm goodsQtyOtherInfo = new GoodsQtyOtherInfoForm(new GoodsQtyOtherInfo(), "goodsQtyOtherInfo");
        // filterField is cleared directly; clearing filterFieldControl also fires the listener,
        // which then finds both texts equal and changes nothing.
        filterField.setText("");
        filterFieldControl.setText("");
        goodsQtyOtherInfo.setPicker(this);
        this.setGoodsQtyOtherInfoForm(goodsQtyOtherInfo);
        panel.add(goodsQtyOtherInfo.getControl(), BorderLayout.SOUTH);
        
        goodsQtyOtherInfo.setInitingFlag(false);
        
        // 设置完成按钮不可见
        ActionCommand finishCommand = this.getFinishCommand();
        // The finish command is hidden, so onFinish is not reachable through that button.
        finishCommand.setVisible(false);
        return panel;
    }
    
	/**
	 * 快速过滤字段更新
	 * @return 过滤文本有变化时返回true
	 */
	public boolean updateFilterField()
	{
		// Setting filterField only when the texts differ avoids redundant document events on the
		// hidden field. For example, "ab" vs "abc" sets "abc" and returns true, while "abc" vs
		// "abc" returns false.
		String text = filterField.getText();
		String newtext = filterFieldControl.getText();
		if(!newtext.equals(text))
		{
			filterField.setText(newtext);
			return true;
		}
		return false;
	}

    public GoodsInfoTableForm getGoodsInfoTableForm() {
        return goodsInfoTableForm;
    }

    public void setGoodsInfoTableForm(GoodsInfoTableForm goodsInfoTableForm) {
    	// Assigns the static field, so every picker sees this form until some instance closes.
    	GoodsQtyPicker.goodsInfoTableForm = goodsInfoTableForm;
    }

    public GoodsQtyInfoTableForm getGoodsQtyInfoTableForm() {
        return goodsQtyInfoTableForm;
    }

    public void setGoodsQtyInfoTableForm(GoodsQtyInfoTableForm goodsQtyInfoTableForm) {
        this.goodsQtyInfoTableForm = goodsQtyInfoTableForm;
    }

    public GoodsQtyOtherInfoForm getGoodsQtyOtherInfoForm() {
        return goodsQtyOtherInfoForm;
    }

    public void setGoodsQtyOtherInfoForm(GoodsQtyOtherInfoForm goodsQtyOtherInfoForm) {
        this.goodsQtyOtherInfoForm = goodsQtyOtherInfoForm;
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

    /**
     * 窗体完成的时候调用
     * 
     * @return 始终返回false，窗体保持打开以便继续录入
     */
    protected boolean onFinish() {
        // Validation runs in order: canFinish, then onCheck, and only then commit. A failure in
        // either check leaves the form uncommitted and the dialog open.
        boolean canFinish = ((EOTForm) this.getSalesDtlInfoForm()).canFinish();
        if (!canFinish)
            return false;
        boolean onCheck = ((EOTForm) this.getSalesDtlInfoForm()).onCheck();
        if (!onCheck)
            return false;
        this.getSalesDtlInfoForm().commit();
        SalesShippingDtl formObject = (SalesShippingDtl) ((EOTForm) this.getSalesDtlInfoForm()).getFormObject();
        // The committed entity goes into dataStore (which must be non-null), then to the owner
        // form, and the parent form is saved immediately, so each line is persisted on its own.
        dataStore.add(formObject);
        this.ownerForm.handleNewObject(formObject);
        ownerForm.getParentForm().save();
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
		try {
			// When the sub-system parameter "qx_project" is "1", the quantity table is re-queried
			// with a single "busiqty" condition of zero. A failure there is printed and does not
			// stop the reset below.
			String qx_project = goodsQtyInfoTableForm.getSubSysParam(entryid, "qx_project");
			if (qx_project != null&&qx_project.equals("1")) {
				List<HighQuery> list=new ArrayList<HighQuery>();
				HighQuery query = HighQuery.createHighQuery("busiqty", BigDecimal.ZERO);
				list.add(query);
				this.getGoodsQtyInfoTableForm().doQuery(list);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        
        
        // The next blank entity inherits the search text of the line just saved, so the user's
        // filter survives the reset.
        SalesShippingDtl nextEotEntity = (SalesShippingDtl) ownerForm.getNextNewEotEntity();
        nextEotEntity.setSearchfield(formObject.getSearchfield());
        
        this.getSalesDtlInfoForm().reset();
        this.getSalesDtlInfoForm().setFormObject(nextEotEntity);
        return false;
    }
    
    /**
     * Maps a query type to a statement id, with "selectGoodsQtyInfoByExample" as the starting
     * value. Type 0 keeps that value; 1 gives the no-position query; 3 and 4 both give the
     * no-position-no-batch query; 99 gives the no-lot query; any other value, for example 5, falls
     * to the no-batch query.
     */
    public String getStQtyQueryId(int queryType) {
    	String queryid = "selectGoodsQtyInfoByExample";
        switch (queryType) {
            case 0:
                break;
            case 1:
                queryid = "selectGoodsQtyWithoutPosByExample";
                break;
            case 2:
                queryid = "selectGoodsQtyWithoutBatchByExample";
                break;
            case 3:
                queryid = "selectGoodsQtyWithoutPosBatchByExample";
                break;
			case 4:
                queryid = "selectGoodsQtyWithoutPosBatchByExample";
                break;
            case 99:
                queryid = "selectGoodsQtyWithoutLotByExample";
                break;
            default:
                queryid = "selectGoodsQtyWithoutBatchByExample";
                break;
        }
        return queryid;
    }

    protected String getTitle() {
        return "销售开票";
    }

    protected Object[] getCustomCommandGroupMembers() {
    	// Form, customer id and customer type are captured when the command group is built. The
    	// commands keep using these captured values even if the setters are called later.
    	final GoodsInfoTableForm tableform = GoodsQtyPicker.this.getGoodsInfoTableForm();
    	final Long customid = getCustomid();
    	final Long customids=customid;
    	final Long customertype = getCustomertype();
    	final Long customertypefinal =customertype;
    	// Opens the sales-record dialog for the selected goods and the captured customer. Either
    	// filter is skipped when it is null.
    	ActionCommand actioncommand = new ActionCommand("querysarecord") {
    		protected void doExecuteCommand() {
    			GoodsInfo goodsInfo = (GoodsInfo) tableform.getSelectData();
    			Long goodsid = null;
    			if(goodsInfo!=null){
    				goodsid = goodsInfo.getGoodsid();
    			}
    			GoodsSaRecordDialog dialog = new GoodsSaRecordDialog();
				if(customids!=null){
    				dialog.setCustomid(customids);
    			}
    			if(goodsid != null)
    				dialog.setGoodsid(goodsid);           				    				   			
    			dialog.showDialog();
    		}
    	};
    	// Same lookup as querysarecord, but filtered by the captured customer type instead of the
    	// customer id.
    	ActionCommand actioncommand2 = new ActionCommand("querysabycustomertype") {
    		protected void doExecuteCommand() {
    			GoodsInfo goodsInfo = (GoodsInfo) tableform.getSelectData();
    			Long goodsid = null;
    			if(goodsInfo!=null){
    				goodsid = goodsInfo.getGoodsid();
    			}
    			GoodsSaRecordDialog dialog = new GoodsSaRecordDialog();
    			if(goodsid != null)
    				dialog.setGoodsid(goodsid);     
    			if(customertypefinal!=null){
    				dialog.setCustomertype(customertypefinal);
    			}
    			dialog.showDialog();
    		}
    	};
    	return new ActionCommand[]{actioncommand,actioncommand2};
    }
   
    public void showDialog()
	{
		// The dialog is given the main frame's current size as both preferred and actual size
		// before it is shown.
		JDialog dialog = this.getDialog();
		Dimension size = MainFrame.getInstance().getSize();
		dialog.setPreferredSize(size);
		dialog.setSize(size);
		super.showDialog();
	}
    
    protected void onWindowClosing()
    {
    	// Drops references to the child forms; because goodsInfoTableForm is static, this also
    	// clears it for any other open picker.
    	goodsInfoTableForm = null;
    	goodsQtyInfoTableForm = null;
    	goodsQtyOtherInfoForm = null;
    	salesDtlInfoForm = null;
    	super.onWindowClosing();
    }

	public boolean isAutoFilterBatch() {
		return autoFilterBatch;
	}

	public void setAutoFilterBatch(boolean autoFilterBatch) {
		this.autoFilterBatch = autoFilterBatch;
	}

	public void setCachedList(List cachedList) {
		this.cachedList = cachedList;
	}
    
    
}
