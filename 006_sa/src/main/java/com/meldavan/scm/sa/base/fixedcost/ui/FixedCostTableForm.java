/*
 * Table screen for fixed service-fee rows, showing only type 2 rows in status 2 or 3. It adds
 * genTotal and decide commands whose ids match the service's method names. Each command first
 * checks on the client that the selection is non-empty and entirely in status 2, then sends the
 * selection to the server. Rows in status 3 cannot be edited, and the new-row command is hidden.
 */
package com.meldavan.scm.sa.base.fixedcost.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.sa.base.fixedcost.domain.FixedCost;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FixedCostTableForm extends EOTTableForm implements ApplicationListener {

    
    public FixedCostTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }
    
    public FixedCostTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
    
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }
    
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        // There is no child detail table.
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /*隐藏newObject命令*/
    @Override
    protected Vector<String> getUnVisibleCommand(){
        // New rows are not created from this screen; beforeNew only supplies defaults.
        addUnVisibleCommand(getNewFormObjectCommandId());
        return super.getUnVisibleCommand();
    };
    
    @Override
    protected void registerCommands() {
        this.addCommand("genTotal");
        this.addCommand("decide");
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // After either command is handled here, super.doExecuteCommand still runs for every
        // command id, including these two.
        if ("genTotal".equals(commandId))
        	this.genTotal(commandId);
        if ("decide".equals(commandId))
            this.decide(commandId);
        super.doExecuteCommand(commandId);
    }
    
    /**
     * 解决
     * @param commandId
     */
    private void decide(String commandId) {
        List<FixedCost> selectDataList = this.getSelectDataList();
        if (selectDataList == null || selectDataList.size() < 1) {
            this.showMessage("提示", "请选择确定的数据进行操作！");
        }
        else {
            for (FixedCost object : selectDataList) {
                // One row outside status 2 aborts the whole batch, and nothing is sent.
                if (!(object.getUsestatus().equals(2L))) {
                    this.showMessage("提示", "所选数据有未确定状态数据！");
                    return;
                }
            }
            sendToServer(commandId, selectDataList);
        }
    }
    
    /**
     * 生成总金额
     * @param commandId
     */
    private void genTotal(String commandId) {
    	List<FixedCost> list = getSelectDataList();
    	// An empty selection stops with a prompt before anything is sent.
    	if (list.size() <= 0) {
            this.showMessage("提示", "请选择单据进行计算!");
            return;
        }
    	for (FixedCost object :list) {
            if (!object.getUsestatus().equals(2L)) {
                this.showMessage("提示", "所选数据不是确定状态");
                return;
            }
        }
        this.sendToServer(commandId, list);
        
    }
    
    @Override
    public EOTEntity beforeNew() {
        FixedCost fixedCost = new FixedCost();
        fixedCost.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        fixedCost.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return fixedCost;
    }

    
    @Override
    public boolean canModify(){
        FixedCost fixedCost = (FixedCost)this.getSelectData();
        // Status 3, which decide sets, makes the selected row read-only.
        if (fixedCost.getUsestatus().equals(3L))
            return false;
        else
            return true;
    };
    
    @Override
    public EOTForm getPropertyForm() {
        return new FixedCostForm(new FixedCost(), "fixedCost");
    }
    
    @Override
    public List<HighQuery> appendExtraWheres(){
    	List<HighQuery> querylist = super.appendExtraWheres();
    	HighQuery query = new HighQuery();
        query.setProperties("sql_wheres");
        // A raw where fragment that limits rows to type 2.
        query.setValue1("{alias}. type = 2 ");
        query.setSelect(true);
        querylist.add(query);
        // Adds a usestatus condition with values 2 and 3, the two states this screen works with.
        HighQuery h = HighQuery.createHighQuery("usestatus", Long.valueOf(2L), Long.valueOf(3L));
        querylist.add(h);
    	return querylist;
    	
    }
    
    @Override
    public boolean isMybatisQuery() {
        // Queries for this table run through the MyBatis path.
        return true;
        
    }
    
}
