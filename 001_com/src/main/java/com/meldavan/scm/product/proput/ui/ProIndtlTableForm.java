/*
 * Shows and edits the detail rows of a ProIndoc document as a table under the parent form, linked
 * to it by putid and loaded through a mybatis query. New rows get status defaults and copy putid
 * and stsetid from the parent document. New, modify and delete are allowed only while the parent's
 * usestatus is 0. Price and cost columns are hidden for employees listed in the subsystem
 * parameter isHidePrice.
 */
package com.meldavan.scm.product.proput.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.product.poutpackage.ui.PoutpackageTableForm;
import com.meldavan.scm.product.proput.domain.ProIndoc;
import com.meldavan.scm.product.proput.domain.ProIndtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import javax.swing.JSplitPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ProIndtlTableForm extends EOTTableForm implements ApplicationListener {

    private Logger logger = LoggerFactory.getLogger(PoutpackageTableForm.class);

    public ProIndtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
    {
        super(parentFormModel, property, formId);
    }

    public ProIndtlTableForm(EOTDataStore dataStore, String formId){
        super(dataStore,formId);
    }

    /**
     * 指定某些字段加入过滤器
     * @return
     */
    public String[] getFilterCols()  {
        // Every column property name goes to the filter, so a column added to the table can be
        // filtered with no change here.
        return getColumnPropertyNames();
    }

    /**
     *  创建子表单
     *
     * @param parentFormModel
     * @param valueHolder
     * @param masterList
     * @return
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        // Returning null gives this detail table no nested child table.
        return null;
    }

    @Override
    protected List registerLocalCommands(){
           return super.registerLocalCommands();
    }

    /**
     * 为新建明细的单据对象设置默认值
     * @return
     */
    @Override
    public EOTEntity beforeNew() {
        // Defaults are set first, then the parent form object is cast to ProIndoc, which requires
        // the parent form to hold a ProIndoc. For example, a parent with putid 5 gives a new row
        // with putid 5 and the parent's stsetid.
        ProIndtl proIndtl = new ProIndtl();
        proIndtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        proIndtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        proIndtl.setGoodsstatusid (1l);
        proIndtl.setPosid (987229l);
        ProIndoc proIndoc = (ProIndoc) getParentForm().getFormObject();
        proIndtl.setPutid(proIndoc.getPutid());
        proIndtl.setStsetid(proIndoc.getStsetid());
        return  proIndtl;
    }

    /**
     * 设置分隔窗口，分隔窗口默认分隔
     * @return
     */
    public JSplitPane getSplitter() {
        JSplitPane jSplitPane = new JSplitPane (JSplitPane.HORIZONTAL_SPLIT);
        jSplitPane.setDividerLocation(700);
        return jSplitPane;
    }

    @Override
    public EOTEntity beforeModify(EOTEntity entity) {

        // The null check comes first, so comparing the Long with 0 never unboxes null. Any status
        // other than 0, including null, turns off modify, delete and new on this form before the
        // base class runs. Nothing here turns them back on when the status is 0.
        ProIndoc proIndoc = (ProIndoc) getParentForm().getSelectData();
        Long usestatus = proIndoc.getUsestatus();
        if(usestatus == null || usestatus != 0){
            setCanModify(false);
            setCanDelete(false);
            setCanNew(false);
        }
        return super.beforeModify(entity);
    }

    @Override
    public boolean canNew(){
        // Only a parent usestatus of exactly 0 allows a new row. A null or any other status shows
        // a message and refuses.
        ProIndoc proIndoc = (ProIndoc) getParentForm().getSelectData();
        if(proIndoc.getUsestatus() != null && proIndoc.getUsestatus() == 0){
            return true;
        }
        super.showMessage("提示",  "总单不是临时状态，不允许新增细单！");
        return false;
    }

    @Override
    public boolean canModify(){
        // Uses the same status test as canNew and canDelete, but refuses without showing a
        // message.
        ProIndoc proIndoc = (ProIndoc) getParentForm().getSelectData();
        if(proIndoc.getUsestatus() != null && proIndoc.getUsestatus() == 0 ){
               return true;
        };
        return false;
    }

    @Override
    public boolean canDelete(){
        // Uses the same status test as canNew, and shows its own message when it refuses.
        ProIndoc proIndoc = (ProIndoc) getParentForm().getSelectData();
        if(proIndoc.getUsestatus() != null && proIndoc.getUsestatus() == 0 ){
              return true;
        };
        super.showMessage("提示",  "总单不是临时状态，不允许删除！");
        return false;
    }



    /**
     *  从外部获得FORM，与EO绑定
     */
    @Override
    public EOTForm getPropertyForm(){
        // Each call builds a new property form around a blank ProIndtl with model id "proIndtl".
        return new ProIndtlForm(new ProIndtl(), "proIndtl");
    }

    public String getParentRelateName() throws Exception {
        // This is the same putid field that beforeNew copies from the parent document.
        return "putid";
    }

    /**
     * 使用mybatis查询
     * @return
     */
    public boolean isMybatisQuery(){
        return  true;
    }

    @Override
    public Boolean isHideField(String field) {
        // Only these six money fields are checked. isHidePrice is read as a comma-separated list
        // of employee ids and compared by exact string match. With "12,34", employee 34 is hidden,
        // but with "12, 34" the entry " 34" never matches. Any exception while reading or
        // splitting the parameter is printed, and the decision falls to the base class.
        if("unitprice".equals(field)
                || "total_line".equals(field)
                || "bleunitprice".equals(field)
                || "package_total".equals(field)
                || "costingmoney".equals(field)
                || "costingprice".equals(field)) {

            Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
            try {
                String isHidePrice = getSubSysParam(getSubsystemid(), "isHidePrice");
                String[] result = isHidePrice.split(",");
                for (int i = 0; i < result.length; i++) {
                    if (employeeid.toString().equals(result[i])) {
                        return true;
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return super.isHideField(field);
    }
}
