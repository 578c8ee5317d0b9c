/*
 * Child table listing the loan records of the asset selected in the parent form, linked by
 * assetsid. A new loan takes its asset from the parent selection and is allowed only for a formal,
 * loanable asset. Loans in userstate 4 cannot be edited or deleted, and rows with userstate 5 are
 * filtered out of queries. The returnassets command sends the selection to the server. The save
 * and query commands are hidden, and all rows are shown without pagination.
 */
package com.meldavan.scm.pub.oa.assets.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.assets.domain.Assests;
import com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord;
import com.meldavan.scm.pub.oa.loanrecord.domain.LoanrecordQuery;
import com.meldavan.scm.pub.oa.loanrecord.ui.LoanrecordForm;
import com.meldavan.scm.pub.oa.loanrecord.ui.LoanrecordQueryForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/*
 * 用于创建和管理资产借用记录明细表的用户界面。它继承了EOTTableForm类并实现了ApplicationListener接口。
getParentRelateName方法用于指定当前表与其父表之间的关联字段名。
createChildForm方法用于创建子表单，但在这个类中并未实现，仅返回null。
registerCommands方法用于注册命令到表单中。
doExecuteCommand方法用于实现表单命令的执行逻辑。*/


public class OaLoanrecordDtlTableForm extends EOTTableForm implements ApplicationListener { // 这个类是资产表的子表

    public OaLoanrecordDtlTableForm(HierarchicalFormModel parentFormModel,String property, // 其中 表单的模型
                                    String formId) { // 表单的 ID
        super(parentFormModel, property, formId); // 在构造函数中中，调用了super(parentFormModel, property, formId);，这是调用父类EOTTableForm的构造函数，用于初始化表单。
    }

    /**
     * 判断是否是Mybatis的查询 对于本表单返回true
     *
     * @return boolean 是否是Mybatis的查询
     */
    public boolean isMybatisQuery() {
        return true;
    }

    public OaLoanrecordDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Makes every displayed column available as a filter column.
     */
    public String[] getFilterCols() { // 这个方法通常在过滤或查询表单时使用，用于指定要显示的列或要应用筛选条件的列。在这里，this.getColumnPropertyNames()用于获取表单中的所有列属性名称，并返回这些名称的字符串数组。
        return this.getColumnPropertyNames(); // 所以应该是一个字符串数组
    }

    /**
     * Column name that links each loan record to its parent asset.
     */
    public String getParentRelateName() throws Exception { // 与父表关联的字段
        return "assetsid";
    }


    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder,
                                           EventList masterList) {
        return null; // 创建子表单。当前类没有子表单 所以返回null
    }

    @Override
    protected Vector<String> getUnVisibleCommand() { // 定义了一个隐藏不可见的命令
        // Hides saving and querying from this child table's toolbar before the base list is
        // returned.
        addUnVisibleCommand(this.getSaveCommandId()); // 隐藏保存命令
        addUnVisibleCommand(this.getQueryCommandId()); // 隐藏查询命令
        return super.getUnVisibleCommand(); // 在添加了要隐藏的命令之后，调用super.getUnVisibleCommand()方法，获取隐藏不可见的命令列表。
    }

    @Override
    public EOTEntity beforeNew() { // 在进行新增时初始化赋值
        Loanrecord loanrecord = new Loanrecord();
        loanrecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        loanrecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        // Depends on the parent form having a selected asset; canNew applies the same dependency
        // before this is reached.
        Assests assests = (Assests) this.getParentForm().getSelectData();
        loanrecord.setAssetsid(assests.getAssetsid());
        loanrecord.setAssests(assests);
        loanrecord.setLoandate(getServerSysdate());
        loanrecord.setCredate(this.getServerSysdate());
        loanrecord.setEmployeeid(ErpClientUserManager.getEmployee().getEmployeeId());
        loanrecord.setLoandate(this.getServerSysdate());
        loanrecord.setEmployee(ErpClientUserManager.getEmployee());
        loanrecord.setUserstate(3L);
        loanrecord.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        return loanrecord;
    }

    @Override
    public EOTForm getPropertyForm() {

        return new LoanrecordForm(new Loanrecord(), "loanrecord");
    }

    @Override
    public List<HighQuery> appendExtraWheres() { // 附加下条件
        List<HighQuery> list = super.appendExtraWheres();

        HighQuery query = new HighQuery();
        query.setProperties("userstate");
        query.setValue1(1L);
        query.setType("<>");
        query.setSelect(true);
        query.setClassType(Long.class);

        // Adds the condition userstate <> 5 to the base conditions. The value is compared as a
        // Long, and setSelect marks the condition as active.
        HighQuery qquery = new HighQuery();
        qquery.setProperties("userstate");
        qquery.setValue1(5L);
        qquery.setType("<>");
        qquery.setSelect(true);
        qquery.setClassType(Long.class);
        list.add(qquery);

        return list;
    }

    @Override
    public boolean canModify() {
        Loanrecord loanrecord = (Loanrecord) this.getSelectData();
        // A null userstate counts as 0 and defers to the base check; only state 4 locks the
        // record.
        Long usestate = loanrecord.getUserstate() == null ? 0L : loanrecord.getUserstate();
        if (usestate.longValue() == 4L) {
            return false;
        } else {
            return super.canModify();
        }
    }

    @Override
    public boolean canNew() {
        Assests assests = (Assests) this.getParentForm().getSelectData();
        Long usestate = assests.getUserstate() == null ? 0L : assests.getUserstate();
        Long canloan = assests.getCanloan();
        // A loan can be added only when the parent asset is formal (2) and canloan is 1. Assets
        // created by AssestsTableForm start with canloan 0, so their canloan must become 1 before
        // they can be loaned.
        if (usestate.longValue() == 2 && canloan.equals(1L)) {
            return super.canNew();
        } else {
            return false;
        }
    }

    @Override
    public boolean canDelete() {
        Loanrecord loanrecord = (Loanrecord) this.getSelectData();
        // Same state-4 lock as canModify.
        Long usestate = loanrecord.getUserstate() == null ? 0L : loanrecord.getUserstate();
        if (usestate.longValue() == 4L) {
            return false;
        } else {
            return super.canDelete();
        }
    }

    @Override
    protected void registerCommands() { // 复写了父类的这个命令
        addCommand("returnassets");
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        if (commandId.equals("returnassets")) { // 判断是不是归还命令
            changetoreturnassets(commandId); // 是执行
        }
        // The base command handling also runs for returnassets after the request is sent.
        super.doExecuteCommand(commandId);
    }

    public void changetoreturnassets(String commandId) {
        List userstate = getSelectDataList(); // 获取所有选择的数据
        // An empty selection does nothing; otherwise the command goes to the server with no
        // client-side state check.
        if (userstate == null || userstate.size() == 0) {

        } else {
            sendToServer(commandId);

        }

    }


    public String getModelId() {
        // Used as the form id of the query form built below.
        return "loanrecord";
    }

    public EOTForm createQueryForm() {
        return new LoanrecordQueryForm(new LoanrecordQuery(), this
                .getModelId());
    }

    public boolean isUsePagination() {
        // Loads all loan rows for the asset at once instead of paging them.
        return false;
    }


}
