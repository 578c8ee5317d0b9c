/*
 * Lists the real-count (RealQtyCut) rows of the stock-count order selected in the parent form, and
 * adds the "inputRealCutQty" command. That command checks the selected order, sends it to the
 * server, and on success reloads the list filtered by the order's cutid. New rows are created in
 * beforeNew, already linked to that same parent order. The query and save buttons are hidden. Rows
 * are loaded through the MyBatis query path, and getParentRelateName ties them to the parent by
 * the cutid column.
 */
package com.meldavan.scm.tr.order.trqtycutorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.tr.order.trqtycutorder.domain.RealQtyCut;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * 用途: RealQtyCut 的显示于表格底下
 */
public class RealQtyCutTableForm extends EOTTableForm implements ApplicationListener {

    /*
    ============================================
     Constructor
    ============================================
     */
    public RealQtyCutTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        // Used when the table is nested under a parent form model and bound to one of its
        // properties.
        super(parentFormModel, property, formId);
    }

    /**
     * Used when the table stands alone on its own data store, as RealQtyCutView builds it.
     */
    public RealQtyCutTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }


    /**
     * Every displayed column can be used as a filter column.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();

        return null;
    }

    /**
     * New rows start in the initial use status and the new state, and their order is the one
     * selected in the parent form. A TrQtyCutOrder must therefore be selected there before a row
     * is added, or the cast fails.
     */
    public EOTEntity beforeNew() {
        RealQtyCut realQtyCut = new RealQtyCut();
        realQtyCut.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        realQtyCut.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        realQtyCut.setTrQtyCutOrder((TrQtyCutOrder) this.getParentForm().getSelectData());
        return realQtyCut;
    }

    /**
     * 需要隐藏的命令
     * @return
     */
    protected Vector<String> getUnVisibleCommand() {
        // Hides the query and save commands before the parent class returns the collected list of
        // hidden commands.
        addUnVisibleCommand(this.getQueryCommandId());
        addUnVisibleCommand(this.getSaveCommandId());
        return super.getUnVisibleCommand();

    }

    /**
    * 命令公共处理
    */
   protected void registerCommands() {
      super.registerCommands();

   }

   /**
    * 处理手工添加的按钮
    * @param commandId
    */
    public void doExecuteCommand(String commandId) {
        // The custom command is handled here first, and the same id is then always passed on to
        // the parent class as well.
        if ("inputRealCutQty".equals(commandId)) {
            inputRealCutQty();
        }

        super.doExecuteCommand(commandId);
    }

   /*
   ============================================
    实盘录入
   ============================================
    */
    private void inputRealCutQty() {
        // The parent form's current selection must be a TrQtyCutOrder; both checks below read from
        // it.
        TrQtyCutOrder trQtyCutOrder = (TrQtyCutOrder)(this.getParentForm().getSelectData());

        // A null posting flag counts as 0. Only the value 1 blocks entry: for example, judgeflag 1
        // shows the "already posted" message and returns before anything is sent.
        Long judgeflag = trQtyCutOrder.getJudgeflag() == null ? 0l :trQtyCutOrder.getJudgeflag().longValue();
        if (judgeflag.equals(1l)) {
            showMessage("提示", "您所选的单据已过账，不能进行实盘录入操作！");
            return;
        }
        // Entry is only allowed when the input method is 2. A null value becomes 0 and is refused,
        // and so is any other value, such as 1.
        Long inputmethod = trQtyCutOrder.getInputmethod() == null ? 0l : trQtyCutOrder.getInputmethod().longValue();
        if (!inputmethod.equals(2l)) {
            showMessage("提示", "所选盘点表的实盘录入方式不是“盘点表转入”，不能执行该操作！");
            return;
        }

        // The role's "isDefRealCutQty" setting is sent to the server unchanged, next to the whole
        // order object.
        String isDefRealCutQty = this.getRoleOpParams("isDefRealCutQty");
        Map reqParamMap = new HashMap();
        reqParamMap.put("isDefRealCutQty", isDefRealCutQty);
        reqParamMap.put("trQtyCutOrder", trQtyCutOrder);
        // Both outcomes depend on the "result" entry of the response; failures also read its
        // "message" entry.
        Courier respCourier = this.sendToServerSilent("inputRealCutQty", reqParamMap);
        if (respCourier.getParamMap().get("result").equals("inputRealCutQtySuccess")) {
            MessageDialog dialog = new MessageDialog(this.getMessage("Warm_prompt"), this.getMessage("实盘录入成功！"));
            dialog.showDialog();
            //---重新刷新一次列表
            List<HighQuery> querylist = new ArrayList<HighQuery>();
            HighQuery query = new HighQuery();
            query.setProperties("cutid");
            query.setValue1(trQtyCutOrder.getCutid());
            query.setType("=");
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
            this.doQuery(querylist);
        } else {
            String tips = this.getMessage("实盘录入失败！");
            // The plain failure text is kept unless the server sends a non-empty reason, which is
            // then appended to the message.
            String str = respCourier.getParamMap().get("message").toString();
            if (!ObjectHelper.isNULL(str)) {
                tips = this.getMessage("实盘录入失败，原因为：" + str);
            }
            MessageDialog dialog = new MessageDialog(this.getMessage("Warm_prompt"), tips);
            dialog.showDialog();
        }
    }




    /**
     * 形成属性的form
     * @return
     */
    public EOTForm getPropertyForm() {

        // Each call returns a new property form over an empty RealQtyCut, with id "realQtyCut".
        return new RealQtyCutForm(new RealQtyCut(), "realQtyCut");
    }

    public String getParentRelateName() throws Exception {
        // The cutid column links these rows to their parent order; the refresh query after entry
        // filters on the same column.
        return "cutid";
    }

    public boolean isMybatisQuery() {
        // Returning true routes this table's loading through the MyBatis query path.
        return true;
    }

    /*
    ====================================================================
      attribute
    ====================================================================
     */
    private Logger logger = LoggerFactory.getLogger(RealQtyCutTableForm.class);

}
