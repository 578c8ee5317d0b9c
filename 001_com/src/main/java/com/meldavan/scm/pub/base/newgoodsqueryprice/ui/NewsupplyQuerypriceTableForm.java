/*
 * Shows the supplier-quote detail rows under a parent new-goods quote. It adds three "best choice"
 * commands, for the province company, the business division and head-office leaders. Each command
 * checks the parent's choose status and then requires exactly one selected, saved row whose parent
 * use status is TEMPORARY. It clears that level's choice flag on every other row by seqdtlid and
 * sends the selection with the command id; the leader command then runs the parent's wfapprove
 * command. New, modify and delete depend on isWfEditable for the parent's selected record.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewgoodsQueryprice;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice;
import com.meldavan.scm.pub.constant.PubConstant;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class NewsupplyQuerypriceTableForm extends EOTTableForm
        implements ApplicationListener {

    public NewsupplyQuerypriceTableForm(HierarchicalFormModel parentFormModel,
            String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public NewsupplyQuerypriceTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        // Every column property is offered as a filter column.
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder, EventList masterList) {
        new EOTDataStore();
        // Returning null means this table builds no nested child table.
        return null;
    }

    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    protected Vector<String> getUnVisibleCommand() {
        // Save, query, print and the registered leaderApprove command are all added to the hidden
        // set before the base list is returned.
        addUnVisibleCommand(this.getSaveCommandId());
        addUnVisibleCommand(this.getQueryCommandId());
        addUnVisibleCommand(this.getPrintCommandId());
        addUnVisibleCommand(this.getActionCommandId("leaderApprove"));
        return super.getUnVisibleCommand();
    }

    protected void registerCommands() {
        // The custom command ids are added before the base registration runs.
        addCommand("subestChoose");
        addCommand("busibestChoose");
        addCommand("leaderbestChoose");
        addCommand("leaderApprove");
        super.registerCommands();
    }

    public void doExecuteCommand(String commandId) {

        if ("subestChoose".equals(commandId)) {
            //省公司最优选择
            subestChoose(commandId);
        } else if ("busibestChoose".equals(commandId)) {
            //事业部最优选择
            busibestChoose(commandId);
        } else if ("leaderbestChoose".equals(commandId)) {
            //总部领导最优选择
            leaderbestChoose(commandId);
        }
        // The base handler runs for every command id, including the three handled above.
        super.doExecuteCommand(commandId);
    }

    public void subestChoose(String commandId) {
        NewgoodsQueryprice newgoodsQueryprice = (NewgoodsQueryprice) getParentForm().getSelectData();
        Long choosestatus = newgoodsQueryprice.getChoosestatus();
        if (choosestatus == null) {
            // A missing status counts as INITSTATUS, so a parent with no status passes. Any other
            // value is rejected.
            choosestatus =  PubConstant.chooseStatus.INITSTATUS;
        }
        //未开始审批
        if(!choosestatus.equals( PubConstant.chooseStatus.INITSTATUS)){
            showMessage("提示", "请选择审批状态为初始状态的单据进行选择最优");
            return;
        }
        
        List<NewsupplyQueryprice> selectlist = (List<NewsupplyQueryprice>) getSelectDataList();
        if (selectlist == null || selectlist.size() < 1) {
            showMessage("提示", "请选择单据");
            return;
        }
        if (selectlist.size() > 1) {
            showMessage("提示", "请选择一条为最优");
            return;
        }
        NewsupplyQueryprice newsupplyQueryprice = selectlist.get(0);

        // Only rows whose database status equals DBSTATUS_SAVED are accepted, which rules out new
        // or unsaved edits.
        if (newsupplyQueryprice.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
            showMessage("提示", "没有保存的数据，请先进行保存！");
            return;
        }
        // The row's parent must carry a non-null use status, because equals is called on it
        // directly.
        Long usestatus = newsupplyQueryprice.getNewgoodsQueryprice().getUsestatus();
        if (!usestatus.equals(PubConstant.newGoodsQueryUsestatus.TEMPORARY)) {
            showMessage("提示", "非临时状态不能再次选择！");
            return;
        }
        // For example, with rows 11, 12 and 13 and row 12 selected, rows 11 and 13 get
        // suchooseflag 0. The chosen row's own flag is not changed here.
        List list = getFinalEventList();
        for (int i = 0; i < list.size(); i++) {
            NewsupplyQueryprice newsupply = (NewsupplyQueryprice) list.get(i);
            Long seqdtlid = newsupply.getSeqdtlid();
            if (!seqdtlid.equals(newsupplyQueryprice.getSeqdtlid())) {
                newsupply.setSuchooseflag(Long.valueOf(0));
            }
        }
        // Only the single selected row goes to the server, not the rows whose flags were just
        // zeroed.
        sendToServer(commandId, selectlist);
    }

    public void busibestChoose(String commandId) {
        NewgoodsQueryprice newgoodsQueryprice = (NewgoodsQueryprice) getParentForm().getSelectData();
        Long choosestatus = newgoodsQueryprice.getChoosestatus();

        if (choosestatus == null) {
            // Here a missing status becomes 0 rather than INITSTATUS. The states blocked at this
            // level are SAAPP_FINISH, LEADERAPP_FINISH and APP_FINISH.
            choosestatus = Long.valueOf(0);
        }
        if(choosestatus.equals( PubConstant.chooseStatus.SAAPP_FINISH) ||
        		choosestatus.equals( PubConstant.chooseStatus.LEADERAPP_FINISH) ||
        		choosestatus.equals( PubConstant.chooseStatus.APP_FINISH)
        		){
        	showMessage("提示", "请选择未经过审批通过的业务选择最优单据进行操作");
            return;
        }

        List<NewsupplyQueryprice> selectlist = (List<NewsupplyQueryprice>) getSelectDataList();
        if (selectlist == null || selectlist.size() < 1) {
            showMessage("提示", "请选择单据");
            return;
        }
        if (selectlist.size() > 1) {
            showMessage("提示", "请选择一条为最优");
            return;
        }
        NewsupplyQueryprice newsupplyQueryprice = selectlist.get(0);

        if (newsupplyQueryprice.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
            showMessage("提示", "没有保存的数据，请先进行保存！");
            return;
        }
        Long usestatus = newsupplyQueryprice.getNewgoodsQueryprice().getUsestatus();
       if (!usestatus.equals(PubConstant.newGoodsQueryUsestatus.TEMPORARY)) {
            showMessage("提示", "非临时状态不能再次选择！");
            return;
        }
        // Same pass as in subestChoose, but it zeroes busichooseflag.
        List list = getFinalEventList();
        for (int i = 0; i < list.size(); i++) {
            NewsupplyQueryprice newsupply = (NewsupplyQueryprice) list.get(i);
            Long seqdtlid = newsupply.getSeqdtlid();
            if (!seqdtlid.equals(newsupplyQueryprice.getSeqdtlid())) {
                newsupply.setBusichooseflag(Long.valueOf(0));
            }
        }
        sendToServer(commandId, selectlist);

    }

    public void leaderbestChoose(String commandId) {
        NewgoodsQueryprice newgoodsQueryprice = (NewgoodsQueryprice) getParentForm().getSelectData();
        Long choosestatus = newgoodsQueryprice.getChoosestatus();
        if (choosestatus == null) {
            choosestatus = Long.valueOf(0);
        }
        // Only LEADERAPP_FINISH and APP_FINISH are blocked, so a parent at SAAPP_FINISH may still
        // take a leader choice.
        if(choosestatus.equals( PubConstant.chooseStatus.LEADERAPP_FINISH) ||
        		choosestatus.equals( PubConstant.chooseStatus.APP_FINISH)
        		){
        	showMessage("提示", "请选择未经过审批通过的领导选择最优单据进行操作");
            return;
        }

        List<NewsupplyQueryprice> selectlist = (List<NewsupplyQueryprice>) getSelectDataList();
        if (selectlist == null || selectlist.size() < 1) {
            showMessage("提示", "请选择单据");
            return;
        }
        if (selectlist.size() > 1) {
            showMessage("提示", "请选择一条为最优");
            return;
        }
        NewsupplyQueryprice newsupplyQueryprice = selectlist.get(0);

        if (newsupplyQueryprice.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
            showMessage("提示", "没有保存的数据，请先进行保存！");
            return;
        }
        Long usestatus = newsupplyQueryprice.getNewgoodsQueryprice().getUsestatus();
        if (!usestatus.equals(PubConstant.newGoodsQueryUsestatus.TEMPORARY)) {
            showMessage("提示", "非临时状态不能再次选择！");
            return;
        }
        // Same pass again, zeroing leaderchooseflag on every row except the chosen one.
        List list = getFinalEventList();
        for (int i = 0; i < list.size(); i++) {
            NewsupplyQueryprice newsupply = (NewsupplyQueryprice) list.get(i);
            Long seqdtlid = newsupply.getSeqdtlid();
            if (!seqdtlid.equals(newsupplyQueryprice.getSeqdtlid())) {
                newsupply.setLeaderchooseflag(Long.valueOf(0));
            }
        }
        sendToServer(commandId, selectlist);
        // The parent's approval command runs right after the send, with no check on its outcome.
        getParentForm().doExecuteCommand("wfapprove");  //触发父表单的审批命令
    }


    public EOTEntity beforeNew() {
        // A new row is linked to the parent's selected record and starts with initial use status
        // and new EOT status.
        NewsupplyQueryprice newsupplyQueryprice = new NewsupplyQueryprice();
        newsupplyQueryprice.setNewgoodsQueryprice((NewgoodsQueryprice) getParentForm().getSelectData());
        newsupplyQueryprice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        newsupplyQueryprice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return newsupplyQueryprice;
    }

    public EOTForm getPropertyForm() {
        // Each call builds a fresh property form with model id newsupplyQueryprice.
        return new NewsupplyQuerypriceForm(new NewsupplyQueryprice(), "newsupplyQueryprice");
    }

    public String getParentRelateName() throws Exception {
        // seqid is the property this table uses to relate to its parent.
        return "seqid";
    }


    public boolean canNew() {
        // The process instance id is read but not used. isWfEditable alone decides.
        final NewgoodsQueryprice newgoodsQueryprice = (NewgoodsQueryprice) getParentForm().getSelectData();
        newgoodsQueryprice.getProcessInstanceId();
        if(isWfEditable(newgoodsQueryprice)){
            return true;
        }
        // Refusals show a message for new and delete, while canModify refuses without one.
        showMessage("提示", "单据已经送审或正在审批中,不允许新增细单");
        return false;
    }
    public boolean canModify() {
        NewgoodsQueryprice newgoodsQueryprice = (NewgoodsQueryprice) getParentForm().getSelectData();
        newgoodsQueryprice.getProcessInstanceId();
        if(isWfEditable(newgoodsQueryprice)){
            return true;
        } else {
            return false;
        }
    }
    public boolean canDelete() {
        NewgoodsQueryprice newgoodsQueryprice = (NewgoodsQueryprice) getParentForm().getSelectData();
        newgoodsQueryprice.getProcessInstanceId();
    	if(isWfEditable(newgoodsQueryprice)){
            return true;
        } else {
            showMessage("提示", "单据已经送审或正在审批中,不允许删除细单");
            return false;
        }
    }
    
    public boolean isMybatisQuery() {
        // A constant true, regardless of state.
        return true;
    }
}
