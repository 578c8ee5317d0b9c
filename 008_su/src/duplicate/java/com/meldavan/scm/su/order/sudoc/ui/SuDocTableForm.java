/*
 * Master table for SuDoc records with a SuDtl detail table beneath it, adding confirm and
 * unconfirm to the inherited commands. New rows are seeded from the logged-in employee and entry,
 * every query is narrowed by a SQL condition on that entry, and edit or delete is allowed only for
 * temporary documents. Both custom commands validate on the client, refuse while any loaded row is
 * unsaved, and then hand the selected documents to the server under the command id.
 */
package com.meldavan.scm.su.order.sudoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.SuDocUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuDocTableForm extends EOTTableForm implements ApplicationListener {

    public SuDocTableForm(HierarchicalFormModel parentFormModel, String property, String formId){
        super(parentFormModel,property,formId);
    }

    public SuDocTableForm(EOTDataStore dataStore, String formId){
        super(dataStore,formId);
    }
  
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * Each call builds a detail table on a new, empty data store, links it back to this table as
     * its parent and registers it as a child.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder,EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        SuDtlTableForm dtlTableForm =  new SuDtlTableForm(dataStore,"suDtl");
        dtlTableForm.setPropertyForm(new SuDtlForm(new SuDtl(),"suDtl"));
        dtlTableForm.setParentForm(this);
        addChildForm(dtlTableForm);
        return dtlTableForm;
    }

    @Override
    protected List registerLocalCommands()
    {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        // A new document starts temporary, the only status that canModify, canDelete and confirm
        // accept; the input man and entry come from the session, the date from EOTServerHelper,
        // the exchange rate is 1, sutypeid is 5, the value unconfirm requires, and comefrom is 1.
        SuDoc suDoc = new SuDoc();
        suDoc.setUsestatus(SuDocUsestatus.TEMPORARY);
        suDoc.setInputMan(ErpClientUserManager.getEmployee());
        suDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        suDoc.setEntry(ErpClientUserManager.getEntry());
        suDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        suDoc.setCredate(EOTServerHelper.getServerSysDate());
        suDoc.setForMoney(new ForMoney(new EOTDefObj()));
        suDoc.setExchange(BigDecimal.ONE);
        suDoc.setSutypeid(5L);
        suDoc.setComefrom(1L);
        return suDoc;
    }

    public EOTForm getPropertyForm() {
        return new SuDocForm(new SuDoc(),"suDoc");
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        return super.getUnVisibleCommand();
    }

    @Override
    protected void registerCommands() {
        // These ids are added before the inherited commands register, and doExecuteCommand matches
        // on exactly these strings.
        addCommand("confirm");
        addCommand("unconfirm");
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // The custom handler runs first, and the id is then always passed to the base handler as
        // well, so it still sees confirm and unconfirm.
        if (commandId.equals("confirm")) {
            confirm(commandId, true);
        } else if (commandId.equals("unconfirm")) {
            unconfirm(commandId, true);
        }
        super.doExecuteCommand(commandId);
    }

    /*
     * 确定
     * */
    private void confirm(String commandId, boolean checkPrice) {
        // Checks are all-or-nothing: the first failure shows a message and returns, so nothing
        // reaches the server unless the whole selection passes.
        List selectlist = getSelectDataList();
        List alllist = getFinalEventList();
        if (selectlist == null || !(selectlist.size() > 0)) {
            showMessage("提示", "请选择采购单进行确定！");
            return;
        }
        // This loop scans every loaded row, not just the selection, so one unsaved row anywhere
        // blocks the command.
        for(int i = 0; i < alllist.size(); i++) {
            SuDoc sudoc = (SuDoc) alllist.get(i);
            int dbstatus = sudoc.getDbStatus();
            if (dbstatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
                showMessage("提示", "有尚未保存的单据，请先做保存！~");
                return;
            }
        }
        for(int i = 0; i < selectlist.size(); i++) {
            SuDoc sudoc = (SuDoc) selectlist.get(i);
            if (!sudoc.getUsestatus().equals(SuDocUsestatus.TEMPORARY)) {
                showMessage("提示", "选择临时状态的采购单！~");
                return;
            }
        }
        // autokeep is sent as 0, and checkPrice is sent as the flag from doExecuteCommand, which
        // always passes true.
        Map params = new HashMap();
        params.put("autokeep", 0L);
        params.put("checkPrice",checkPrice);
        sendToServer(commandId, params, selectlist);
    }

    /*
     * 回退确定
     * */
    private void unconfirm(String commandId, boolean checkPrice) {
        List selectlist = getSelectDataList();
        List alllist = getFinalEventList();
        if (selectlist == null || !(selectlist.size() > 0)) {
            showMessage("提示", "请选择采购单进行回退确定！");
            return;
        }

        for(int i = 0; i < alllist.size(); i++) {
            SuDoc sudoc = (SuDoc) alllist.get(i);
            int dbstatus = sudoc.getDbStatus();
            if (dbstatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
                showMessage("提示", "有尚未保存的单据，请先做保存！~");
                return;
            }
        }
        // A selected document passes only if comefrom is not 9, its status is formal and its
        // sutypeid is 5; for example, a formal document with sutypeid 5 and comefrom 1 passes,
        // while one with comefrom 9 is refused whatever its status.
        for(int i = 0; i < selectlist.size(); i++) {
            SuDoc sudoc = (SuDoc) selectlist.get(i);
            if(sudoc.getComefrom().equals(9L)){
                showMessage("提示", "该单据为厂家调价生成,不允许回退确定！");
                return;
            }
            if (!sudoc.getUsestatus().equals(SuDocUsestatus.FORMAL)) {
                showMessage("提示", "请选择正式状态的单据执行回退确定！~");
                return;
            }
            if (!sudoc.getSutypeid().equals(5L)) {
                showMessage("提示", "只有补差单才能执行回退确定！~");
                return;
            }
            if (!sudoc.getSutypeid().equals(5L)) {
                showMessage("提示", "只有尚未结算的补差单才能执行回退确定！~");
                return;
            }
        }
        // Unlike confirm, no parameter map is sent, only the command id and the selection.
        sendToServer(commandId, selectlist);
    }

    @Override
    public void doQuery(List<HighQuery> querylist) {
	
    	// The session's entry id decides the query: a non-negative id adds an exists condition
    	// that keeps only rows of that entry whose initflag is 0 or null and whose sutypeid is not
    	// 3.
    	Long entryid=ErpClientUserManager.getEntry().getEntryid();
		
    	if(entryid!=  null && entryid >= 0) {
    		HighQuery query = new HighQuery();
    		query.setProperties("sql_wheres");
    		// The entry id is concatenated as a number, so entry 12 yields the text t.entryid =12.
    		String wheres =" exists (select 1 from bms_su_doc t where t.sudocid={alias}.sudocid  and nvl(t.initflag,0) = 0 and t.sutypeid <> 3 and t.entryid ="+entryid+")";
    		query.setValue1(wheres);
	        query.setType("=");
	        query.setSelect(true);
	        query.setClassType(Long.class);
	        querylist.add(query);
    	}else {
    		// Without a usable entry id the user is told so and the condition 1>2 is added, which
    		// no row satisfies, so the query still runs but returns nothing.
    		showMessage("提示","您当前登录的角色没有指定独立单元，不能操作！");
    		HighQuery query = new HighQuery();
    		query.setProperties("sql_wheres");
    		query.setValue1("1>2");
	        query.setType("=");
	        query.setSelect(true);
	        query.setClassType(String.class);
	        querylist.add(query);
    	}
        super.doQuery(querylist);
    }

    private Logger logger = LoggerFactory.getLogger(SuDocTableForm.class);

    @Override
    public boolean canModify() {
        // Edit is allowed only for a temporary status; a null status counts as not temporary.
        SuDoc suDoc = (SuDoc) getSelectData();

        if (suDoc.getUsestatus() != null
                && suDoc.getUsestatus().equals(SuDocUsestatus.TEMPORARY)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean canDelete() {
        // Delete needs a temporary status and a workflow state that isWfEditable accepts;
        // otherwise a message explains the refusal and false is returned.
        SuDoc suDoc = (SuDoc) getSelectData();
        if (suDoc.getUsestatus() != null
                && suDoc.getUsestatus().equals(SuDocUsestatus.TEMPORARY)) {
            if(!isWfEditable(suDoc)){
                showMessage("提示", "单据已经送审，不能删除！");
                return false;
            }
        } else {
            showMessage("提示", "请选择临时状态的单据进行删除！");
            return false;
        }
        return true;
    }
    public String getNamespace() {
		return getDefaultNamespace();
	}

    public String getQueryId() {
		return getDefaultQueryId("SuDoc");
	}
}
