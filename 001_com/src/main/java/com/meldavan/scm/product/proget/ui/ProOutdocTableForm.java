/*
 * Swing list form for 领料单 headers, with a ProOutdtlTableForm child for their lines. It adds the
 * confirm, unconfirm and recacc commands. Each checks the selected headers' usestatus on the
 * client, stops with a message at the first document that fails, and otherwise sends the command
 * id to the server in one sendToServer call. New headers get initial status, the current user and
 * entry, and a default storage set. Only temporary (0) documents can be edited or deleted, and
 * amount and box-count columns are hidden per employee.
 */
package com.meldavan.scm.product.proget.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.product.proget.domain.ProOutdoc;
import com.meldavan.scm.product.proget.domain.ProOutdtl;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 领料单表列表信息编辑框
 */
public class ProOutdocTableForm extends EOTTableForm implements ApplicationListener{
	// 有子表
	private Logger logger = LoggerFactory.getLogger(ProOutdocTableForm.class);

	public ProOutdocTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ProOutdocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}

	public String[] getFilterCols()
	{
		return getColumnPropertyNames(); // 可以切换的按钮列
	}

	/**
	 * Each call builds a fresh data store and child list with a ProOutdtlForm editor, links it to
	 * this form as parent and registers it through addChildForm.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// 创建子表单
		ProOutdtlTableForm proOutdtlTableForm = new ProOutdtlTableForm(dataStore,"proOutdtl");
		// 设置子表单的编辑框
		proOutdtlTableForm.setPropertyForm(new ProOutdtlForm(new ProOutdtl(), "proOutdtl"));
		// 设置parentForm属性.
		proOutdtlTableForm.setParentForm(this);
		addChildForm(proOutdtlTableForm);
		return proOutdtlTableForm;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	protected void registerCommands()
	{
		// These ids must match the strings tested in doExecuteCommand.
		addCommand("confirm");
		addCommand("unconfirm");
		addCommand("recacc");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId)
	{
	    // After a custom handler returns, even one that stopped with a message,
	    // super.doExecuteCommand still runs with the same id.
	    if(commandId.equals("confirm"))
        {
            confirm(commandId);
        }
        else if(commandId.equals("unconfirm"))
        {
            unconfirm(commandId);
        }else if(commandId.equals("recacc"))
        {
            recacc(commandId);
        }
	    super.doExecuteCommand(commandId);
	}

	/** 记账 */
	@SuppressWarnings({ "rawtypes" })
	private void recacc(String commandId)
	{ 

	    // Every selected document must be confirmed: status 0 or 3 stops the whole batch, and so
	    // does declining a prompt, in which case nothing is sent. For each document the user
	    // confirms a warning that depends on whether it is linked to an inbound document.
	    List<ProOutdoc> list = this.getSelectDataList();
        if (list == null || list.size() == 0)
        {
            this.showMessage("提示", "请选择一条单据进行记账!");
            return;
        }
        else
        {
    	    	for (ProOutdoc proOutdoc : list)
    	        {
    	    	    	long usestatus = proOutdoc.getUsestatus();
    	    	    	Long getid =proOutdoc.getGetid();
    	    	    	
    	    	    	if (usestatus == 0)
    				{
    					showMessage("", "请先确定单据！");
    					return;
    				} else if (usestatus == 3) {
    					this.showMessage("", "此单据已经记账完成！");
    					return;
    				}
    	    	    	
    				// 根据ID查询关联的入库单
    				String sql_recacc = "select t.putid from PRO_OUT_ORDER_DOC t "
    						+ "where t.getid="+getid;
    				// The putid is read fresh from the database by getid; an empty result means
    				// the document no longer exists there.
    				List<Map> putidList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql_recacc, null, null);
    				if (putidList==null || putidList.isEmpty()) {
						showMessage("", "数据库没有此领料单数据！");
						return;
					}
    				EOTMap map = (EOTMap)putidList.get(0);
    				String putid = map.getString("putid");
    				
    				// A non-empty putid means an inbound document is linked.
    				if (putid != null && !putid.equals("")) {
    				    int flag = JOptionPane.showConfirmDialog(getControl(),
                                "记账后不能再被入库单关联，是否继续?", "提示", JOptionPane.YES_NO_OPTION);
                        // Only an explicit No stops the batch; closing the dialog returns
                        // CLOSED_OPTION, and processing continues.
                        if (flag == JOptionPane.NO_OPTION)
                        {
                            return;
                        } 
					} else {
					    int flag = JOptionPane.showConfirmDialog(getControl(),
    	                    "检测到此单未被入库单关联，是否继续?", "提示", JOptionPane.YES_NO_OPTION);
    	                if (flag == JOptionPane.NO_OPTION)
    	                {
    	                    return;
                        }
					}
    	        }
    	    	sendToServer(commandId);
        }	    
	  }

	/** 取消确定 */
	private void unconfirm(String commandId)
	{
	    // Reverting is refused if any selected document is posted (3) or still temporary (0).
	    List<ProOutdoc> list = this.getSelectDataList();
	    if (list == null || list.size() == 0)
	    {
	        this.showMessage("提示", "请选择一条单据进行确定!");
	        return;
	    }
	    else
	    {
    	    	for (ProOutdoc proOutdoc : list)
    	        {
    	    	    	long usestatus = proOutdoc.getUsestatus();
    	    	    	if (usestatus == 3) {
    					this.showMessage("", "此单据已经记账完成！");
    					return;
    				}else if (usestatus == 0) {
    					this.showMessage("", "此单据已是临时状态！");
    					return;
    				}
    	            
    	        }
    	    	sendToServer(commandId);
	    }
	}

	private void confirm(String commandId)
	{
	    // Only documents already at status 1 are refused here; a posted one passes and is left
	    // unchanged by the server. After that, the child form's selection list must be non-empty.
	    List<ProOutdoc> list = this.getSelectDataList();
	    if (list == null || list.size() == 0)
	    {
	        this.showMessage("提示", "请选择一条单据进行确定!");
	        return;
	    } else {
		        for (ProOutdoc t : list)
		        {
		            if (t.getUsestatus() == 1L)
		            {
		                this.showMessage("", "此单据已经确认完成！");					
		                return;
		            }
		            
		        }
		    }
	        //继续判断 细单是否为空
	        List<ProOutdoc> childlist = this.getChildForm().getSelectDataList();
	        if (childlist == null || childlist.size() == 0) {
	            this.showMessage("提示", "细单内容为空!");
	            return;
	        } else {
	            sendToServer(commandId);
	        }
	    }

	@Override
	public EOTEntity beforeNew()
	{
		//设置默认值
	    ProOutdoc proOutdoc = new ProOutdoc();
	    proOutdoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
	    proOutdoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	    // The creation date comes from the server clock, not the client's.
	    proOutdoc.setCredate(this.getServerSysdate());
	    proOutdoc.setInputmanid(ErpClientUserManager.getEmployee()
	    		.getEmployeeId());
	    proOutdoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
	    proOutdoc.setEntry(ErpClientUserManager.getEntry());
	    proOutdoc.setModifyflag(0L);
	    proOutdoc.setStsetid(9966L); // 默认仓库帐套
	    // getDefStorage resolves the fixed default storage set for the current entry and leaves
	    // storage null if it does not match exactly one row.
	    Storage storage = getDefStorage(proOutdoc.getStsetid());
 	    proOutdoc.setStorage(storage);
	    return proOutdoc;
	}

    /**
     * Matches by entry, storage id and storagetype 1, with a null type counted as 0 by nvl;
     * returns the storage only when exactly one row matches, otherwise null.
     */
    public Storage getDefStorage(Long storageid)
    {
    	    Storage storage = null;
        if (storage == null)
        {
            String hql = "from " + Storage.class.getName(); 
            hql += 	" as storage where storage.entryid=:entryid and nvl(storage.storagetype,0)=:storagetype and storage.storageid=:storageid ";
            Map params = new HashMap();
            params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
            params.put("storagetype", 1L);
            params.put("storageid", storageid);
            List<Storage> storageList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
            if (!ObjectHelper.isNULL(storageList) && storageList.size() == 1)
            {
                storage = (Storage) storageList.get(0);
                new EOTCachedObject(EOTCachedObject.defExpireTime, storage);
                return storage;
            }
            else
            {
                return null;
            }
        }
        return storage;
    }

    @Override
	public boolean canModify() {
    		// Editing is allowed only for status 0; a null status counts as not editable.
    		ProOutdoc proOutdoc = (ProOutdoc)this.getSelectData();
		if (proOutdoc.getUsestatus()!=null && proOutdoc.getUsestatus() == 0) { //0初始，临时
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canDelete() {
		ProOutdoc proOutdoc = (ProOutdoc)this.getSelectData();
	    // Same rule as canModify, but the user is also told why deletion was refused.
	    if (proOutdoc.getUsestatus()!=null && proOutdoc.getUsestatus() == 0) {
	    		return true;
	    } else {
	    		this.showMessage("提示", "请选择临时状态的单据进行删除！");
	    		return false;
	    }
	}

	@Override
	public EOTForm getPropertyForm() {
		// Each call returns a new ProOutdocForm with a blank entity.
		return new ProOutdocForm(new ProOutdoc(), "proOutdoc");
	}

    public boolean isMybatisQuery()
    {
        return true;
    }

    @Override
    public Boolean isHideField(String field) {
        // Same column-hiding rule as ProOutdocForm.isHideField, applied to the list's columns.
        Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
        try {
            if ("total".equals(field) || "totalcost".equals(field)) {
                String isHidePrice = getSubSysParam(getSubsystemid(), "isHidePrice");
                String[] result = isHidePrice.split(",");
                for (int i = 0; i < result.length; i++) {
                    if (employeeid.toString().equals(result[i])) {
                        return true;
                    }
                }
            }
            if ("timeqty".equals(field)) {
                String isHideQty = getSubSysParam(getSubsystemid(), "isHideQty");
                String[] result = isHideQty.split(",");
                for (int i = 0; i < result.length; i++) {
                    if (employeeid.toString().equals(result[i])) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.isHideField(field);

    }
}
