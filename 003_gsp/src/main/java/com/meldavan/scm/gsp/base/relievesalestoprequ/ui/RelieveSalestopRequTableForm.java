/*
 * Header grid of the request screen. New headers are created temporary with move type 3, the
 * logged-in employee and entry, and the server date. Loading is limited to move type 3, so only
 * these requests appear. Each header owns a detail grid built in createChildForm and shown as a
 * tab. The custom excute command checks that every selected header is saved and temporary before
 * sending the whole selection to the server in one call. Deleting and editing a header are allowed
 * only while it is temporary and has no process instance.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.relievesalestoprequ.domain.RelieveSalestopRequ;
import com.meldavan.scm.gsp.base.relievesalestoprequ.domain.RelieveSalestopRequDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 帐表建模的主档的form对象
 *
 */
public class RelieveSalestopRequTableForm extends EOTTableForm implements ApplicationListener {
	public RelieveSalestopRequTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public RelieveSalestopRequTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}


	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#getFilterCols()
	 */
	@Override
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * A fresh data store per call keeps detail rows apart from the header store. setParentForm
	 * lets the detail grid read the selected header for its checks and defaults.
	 */
	protected EOTTableForm createChildForm(final HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		RelieveSalestopRequDtlTableForm childform = new RelieveSalestopRequDtlTableForm(dataStore, "relieveSalestopRequDtl");
		childform.setPropertyForm(new RelieveSalestopRequDtlForm(new RelieveSalestopRequDtl(),"relieveSalestopRequDtl"));
		childform.setParentForm(this);
		addChildForm(childform);//note 加入到子表的集合中 会自动构建为一个tab的一个panel中 子表的ui
		return childform;
	}
	@Override
	protected List registerLocalCommands() {
		List t = super.registerLocalCommands();

		return t;
	}

	public EOTEntity beforeNew() {

		RelieveSalestopRequ relieveSalestopRequ=new RelieveSalestopRequ();

		relieveSalestopRequ.setUsestatus(EOTConstant.USESTATUS_INITIAL);//使用状态,临时
		// Move type 3 matches the filter in appendExtraWheres; a header saved with another type
		// would not be listed here.
		relieveSalestopRequ.setMvtype(3L);

		relieveSalestopRequ.setInputMan(ErpClientUserManager.getEmployee());
		relieveSalestopRequ.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		relieveSalestopRequ.setEntry(ErpClientUserManager.getEntry());
		relieveSalestopRequ.setEntryid(ErpClientUserManager.getEntry().getEntryid());

		// The creation date comes from the server clock, not the client's.
		relieveSalestopRequ.setCredate(EOTServerHelper.getServerSysDate());
		relieveSalestopRequ.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return relieveSalestopRequ;
	}
	/**
	 * 注册命令
	 */
	@Override
	protected void registerCommands() {
	super.registerCommands();	
	// The command id excute must match the string tested in doExecuteCommand.
	this.addCommand("excute");
	}
   /**
	 * 注册命令对应执行的具体方法  
	 */
	@Override
	public void doExecuteCommand(String commandId) {
	// The inherited handling runs first for every command, and the local action runs only for
	// excute.
	super.doExecuteCommand(commandId);
	if(("excute").equals(commandId))
	{
		excute(commandId);
	}
	}
	
	/**
	 * 执行动作，该动作指的是送服务端执行的动作
	 * 该方法属于本地方法
	 */
	
	public void excute(String commandId)
	{
		// The whole selection is validated before anything is sent. One failing header, e.g. the
		// second of three being unsaved, aborts the call with a message and sends nothing.
		List<RelieveSalestopRequ> selectlist = this.getSelectDataList();
		if(selectlist==null || selectlist.size()<1)
		{
			//无选择
			this.showMessage("提示", "请选择单据");
			return;
		}
		for(RelieveSalestopRequ relieveSalestopRequ:selectlist)
		{	
			//未保存的数据不能执行
			if (relieveSalestopRequ.getDbStatus()!= EOTConstant.DBSTATUS_SAVED) {
				showMessage("提示", "没有保存的数据，请先进行保存！");
				return;
			}

			//使用状态    0：临时，为空按临时处理
			Long usestatus = relieveSalestopRequ.getUsestatus();
			// A missing usestatus counts as temporary here, unlike canDelete and canModify, which
			// refuse null.
			if (usestatus == null) {
				usestatus = 0L;
			}
			if (!usestatus.equals(0L)) {
				showMessage("提示", "非临时状态 不能执行");
				return;
			}
		}
		// The command id and the full list go to the server together, so all selected headers are
		// handled in one request.
		this.sendToServer(commandId, selectlist);
	}

	@Override
	public EOTForm getPropertyForm() {
		return new RelieveSalestopRequForm(new RelieveSalestopRequ(), "relieveSalestopRequ");
	}


	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
    	super.appendExtraWheres();
	    List<HighQuery>querylist=new ArrayList();
	    HighQuery query=new HighQuery();
		
		// 只取移动类型为3的单据
		query.setProperties("mvtype");
		query.setValue1(3L);
		query.setType("=");
		query.setClassType(Long.class);
		query.setSelect(true);
		querylist.add(query);

		return querylist;	
    }
	
	private Logger logger = LoggerFactory.getLogger(RelieveSalestopRequTableForm.class);
	
	/**
	 * 功能：控制主表是否允许删除
	 */
	@Override
	public boolean canDelete()
	{		
		RelieveSalestopRequ relieveSalestopRequ = (RelieveSalestopRequ)getSelectData();
		//使用状态    0：临时
		Long usestatus = relieveSalestopRequ.getUsestatus();
		String processInstanceId = relieveSalestopRequ.getProcessInstanceId();
		// Deleting requires usestatus 0 and no process instance; a null usestatus is refused.
		if (usestatus!=null && usestatus==0 && processInstanceId==null){
				return true;		
		}else				 
			return false;	
		
	}
	
	/**
	 * 功能：控制主表是否允许修改
	 */
	@Override
    public boolean canModify()
    {		
		RelieveSalestopRequ relieveSalestopRequ = (RelieveSalestopRequ)getSelectData();
		//使用状态    0：临时
		Long usestatus = relieveSalestopRequ.getUsestatus();
		String processInstanceId = relieveSalestopRequ.getProcessInstanceId();
		// Editing uses the same rule, so a submitted or non-temporary header is read-only.
		if (usestatus!=null && usestatus==0 && processInstanceId==null) {					
			return true;
		}else
			return false;			
	}
}
