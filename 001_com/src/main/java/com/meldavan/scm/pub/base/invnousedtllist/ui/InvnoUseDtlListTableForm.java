/*
 * Detail grid of invoice-use records, nested under a selected InvnoUseDtl row that itself sits
 * under an InvnoUse header. Editing and deleting follow the header's workflow and use status, and
 * new rows are tied to the selected detail through useinvdtlid. The standard new, save and query
 * buttons are hidden. Rows are brought in by the blendInvno command, which opens a
 * BlendInvnoPicker filtered by the header's saler and entry. It checks each picked amount against
 * the invoice's remaining total, loads the matching InvNew and InvnewDtl, and adds one new record
 * per pick.
 */
package com.meldavan.scm.pub.base.invnousedtllist.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.invnonew.domain.InvNew;
import com.meldavan.scm.pub.base.invnonew.invnonewdtl.domain.InvnewDtl;
import com.meldavan.scm.pub.base.invnouse.domain.InvnoUse;
import com.meldavan.scm.pub.base.invnousedtl.domain.BlendInvno;
import com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl;
import com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList;
import com.meldavan.scm.pub.picker.BlendInvnoPicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 名称  使用发票记录
 * 说明    使用发票记录的表格表单.
 */
public class InvnoUseDtlListTableForm extends EOTTableForm implements ApplicationListener {
    public InvnoUseDtlListTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public InvnoUseDtlListTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every column property of the grid is offered as a filter column.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    @Override
    public void registRoleOpParams() {
        // InvnoUseDtlListForm reads this role parameter; a value of "1" lets paydate be filled in
        // while it is still empty.
        addRoleOpParam(new EOTRoleOpParam("paydateEditable", //角色参数编码
                "", "", "付款日期可编辑"));
    }

    /**
     * 不创建子表单，返回空
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        return null;
    }

    /**
     * 动作添加注册
     */
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @SuppressWarnings("unchecked")
    /**
     * 组装新增记录
     */
    @Override
    public EOTEntity beforeNew() {
        // The new record starts with initial use status and new document status, and takes the
        // selected detail row's useinvdtlid, the same field getParentRelateName reports as the
        // parent link; a detail row must be selected here.
        InvnoUseDtlList invnoUseDtlList = new InvnoUseDtlList();
        //签发状态 初始
        invnoUseDtlList.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        //单据状态 新增
        invnoUseDtlList.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        //父表对象
        InvnoUseDtl invnoUseDtl=(InvnoUseDtl)getParentForm().getSelectData();
        //父子通过此字段关联
        invnoUseDtlList.setUseinvdtlid(invnoUseDtl.getUseinvdtlid());        
        return invnoUseDtlList;
    }
    @Override
    public boolean canModify() {
        // Two levels up is the InvnoUse header; rows can be modified only while isWfEditable
        // accepts the header and its use status is 0, and canDelete applies the identical rule.
        InvnoUse invnoUse=(InvnoUse)this.getParentForm().getParentForm().getSelectData();
        if(isWfEditable(invnoUse)&& invnoUse.getUsestatus() == 0){
        	return true;
        }
        return false;
    }

    @Override
    public boolean canDelete() {
    	InvnoUse invnoUse=(InvnoUse)this.getParentForm().getParentForm().getSelectData();
    	if(isWfEditable(invnoUse)&& invnoUse.getUsestatus() == 0){
    		return true;
    	}
        return false;
    }
    @Override
    /**
     * 给按钮条注册自定义按钮：方法
     */
    protected void registerCommands() {
        // 注册命名为 blendInvno 的命令
        addCommand("blendInvno");
        // The custom command is added before the inherited commands are registered.
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // 执行命名为 blendInvno 的命令
        if ("blendInvno".equals(commandId)) {
            // After the blend runs, the same command id is still passed to the base handler, so
            // any inherited handling for it also happens.
            blendInvno();
        }
        super.doExecuteCommand(commandId);
    }

    public void blendInvno() {
        // 从主表单获取所有选中的主表单的数据列表
    	List<InvnoUse> selectlist=(List<InvnoUse>) this.getParentForm().getParentForm().getSelectDataList();
    	// Blending needs exactly one selected header; no selection or several selections return
    	// without a message.
    	if(selectlist==null || selectlist.size()!=1)
    		return;
    	InvnoUse invnoUse=selectlist.get(0);
    	Long salerid =invnoUse.getSalerid();        
    	Long feetype=invnoUse.getFeetype();
    	if(salerid==null){
    		this.showMessage("提示","请先录入总单信息！");
    		return;
    	}
		// A missing fee type or a fee type of 2 is rejected with a message.
		if(feetype==null||feetype==2){
			this.showMessage("提示","发票类型不正确，请重新选择！");
    		return;			
		}
        // 获取当前明细单据主表的所选数据
        List<InvnoUseDtl> selectdtllist = (List<InvnoUseDtl>) getParentForm().getSelectDataList();
        // Exactly one selected detail row is also required, because its useinvdtlid becomes the
        // link on every record created below.
        if(selectdtllist==null || selectdtllist.size()!=1)
    		return;
        InvnoUseDtl invnoUseDtl1 = selectdtllist.get(0);
        Long useinvdtlid=invnoUseDtl1.getUseinvdtlid();
        // 有未保存的细单时提示并返回
        List<InvnoUseDtlList> dtlList = getFinalEventList();
        // Any row in the grid whose dbStatus is not the saved status stops the blend before the
        // picker opens.
        for (InvnoUseDtlList invnoUseDtlList : dtlList) {
			if (invnoUseDtlList.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "有未保存的细单，请先进行保存！");
                return;
			}
		}
        Long usestatus = invnoUse.getUsestatus();
        Long wfstatus = invnoUse.getWf_status();
        Long entryid= invnoUse.getEntryid();
        // A null use or workflow status counts as 0, and both must be 0; for example, use status 0
        // with workflow status 1 is refused.
        usestatus = usestatus == null ? 0 : usestatus;
        wfstatus = wfstatus == null ? 0 : wfstatus;
        if (!usestatus.equals(0l) || !wfstatus.equals(0l)) {
            this.showMessage("提示", "不是临时状态，不能勾兑发票记录！");
            return;
        }

        BlendInvnoPicker blendInvno = new BlendInvnoPicker();
        //参数设置
        List<HighQuery> list = new ArrayList();
        list.add(HighQuery.createHighQuery("model.salerid", salerid));
        list.add(HighQuery.createHighQuery("model.entryid", entryid));
        // The picker is limited to the header's saler and entry, and this raw where clause keeps
        // only rows whose useflag is null or 0.
        list.add(HighQuery.createHighQuery("sql_wheres", " nvl(model.useflag,0)=0"));
        blendInvno.appendExtraWheres(list);

        // The result list is read directly after showView returns; a null or empty result adds
        // nothing.
        blendInvno.showView();//打开选择窗口

        List result = blendInvno.getReultList();
        if (result != null && result.size() != 0) {
            for (int r = 0; r < result.size(); r++) {
                BlendInvno bendSu = (BlendInvno) result.get(r);
                BigDecimal total_line = bendSu.getThistotal();//新增填写金额
                BigDecimal backMoneyOfSu = bendSu.getTotal_line()==null?BigDecimal.ZERO:bendSu.getTotal_line();//所取发票剩余金额
                BigDecimal maxMoney = backMoneyOfSu;
                //超出金额校验
                if (maxMoney.compareTo(total_line) < 0) {
                    this.showMessage("提示", "超出最大勾兑金额!");
                    return;
                }
                Long invid=bendSu.getInvid();
                Long invdtlid=bendSu.getInvdtlid();
                
				String invDtlhql = "from InvnewDtl as t where t.invdtlid = :invdtlid";
				String invhql = "from InvNew as t where t.invid = :invid";
                Map map = new HashMap();
                map.put("invdtlid", invdtlid);
                List<InvnewDtl> invdtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, invDtlhql,
                        map, InvnewDtl.class);
                // Each lookup takes the first result, so the picked invdtlid and invid must both
                // match an existing record.
                InvnewDtl invnewdtl=invdtllist.get(0);
                
                map = new HashMap();
                map.put("invid", invid);
                List<InvNew> invlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, invhql,
                		map, InvNew.class);
                InvNew invnew=invlist.get(0);
                
                // The new record carries the detail link, the picked invoice ids, the amount to
                // use and the loaded invoice and invoice-line objects.
                InvnoUseDtlList invnoUseDtl = new InvnoUseDtlList();             
                invnoUseDtl.setUseinvdtlid(useinvdtlid);
                invnoUseDtl.setInvdtlid(bendSu.getInvdtlid());
                invnoUseDtl.setInvid(bendSu.getInvid());
                invnoUseDtl.setUsetotal(total_line);
                
                invnoUseDtl.setInvnew(invnew);
                invnoUseDtl.setInvnewdtl(invnewdtl);
                // 加入数据集并作为新增记录处理
                getDataStore().add(invnoUseDtl);
                handleNewObject(invnoUseDtl);
            }
        }
    }

    /**
     * 使用MyBatis查询
     */
    public boolean isMybatisQuery() {
        return true;
    }

    /**
     * 隐藏按钮命令
     */
    @Override
    protected Vector<String> getUnVisibleCommand() {
        // The standard new, save and query commands are added to the hidden list before the
        // inherited list is returned.
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getQueryCommandId());
        return super.getUnVisibleCommand();
    }

    /**
     * 与父表关联的字段名
     */
    public String getParentRelateName() throws Exception {
        // This name matches the field that beforeNew and blendInvno fill from the selected parent
        // detail row.
        return "useinvdtlid";
    }

    public EOTForm getPropertyForm() {
        // The property form uses model id "invnoUseDtlList", the same id InvnoUseDtlListView
        // returns.
        return new InvnoUseDtlListForm(new InvnoUseDtlList(), "invnoUseDtlList");
    }
}
