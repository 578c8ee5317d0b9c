/*
 * Shows and edits the detail rows of the receive-money header selected in the parent form, and
 * builds new rows from sales settlement details. blendSaSet checks the selected header's status,
 * receive category, customer and settle type. It then opens a BlendSaSetDtlTmpPicker filtered by
 * that header's data and turns each picked line that still has an outstanding amount into a new
 * detail row in the data store. canNew, canModify and canDelete tie editing to the header being
 * TEMPORARY. isHideField reads the HideSaAgent config once and caches it in a field.
 */
package com.meldavan.scm.sa.order.sareceivemoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.picker.BlendSaSetDtlTmpPicker;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.BlendSaSetDtlTmp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaReceiveMoneyDtlTableForm extends EOTTableForm implements ApplicationListener{

    public SaReceiveMoneyDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SaReceiveMoneyDtlTableForm(EOTDataStore dataStore, String source) {
        super(dataStore, source);
    }

    public String[] getFilterCols() {
        //返回所有字段，作为过滤器的备选字段
        return this.getColumnPropertyNames();
    }

    /**
     * Returns null, so this grid has no nested child form.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder, EventList finalEventList) {
        new EOTDataStore();
        //不需要下级表单
        return null;
    }

    /**
     * The two custom commands are added before super.registerCommands() runs, so they are
     * registered along with the inherited ones; doExecuteCommand dispatches their ids.
     */
    protected void registerCommands() {
        super.addCommand("blendSaSet");
        super.addCommand("invalid");
        super.registerCommands();
    }

    /**
     * blendSaSet reads nosalesdept back; when it is absent or "0", the picker is also filtered by
     * the header's sales department.
     */
    @Override
    public void registRoleOpParams(){
        super.addRoleOpParam(new EOTRoleOpParam("nosalesdept","","","勾兑时不过滤业务部门"));
        super.registRoleOpParams();

    }

    /**
     * Requires a selected row in the parent form, because its index is used directly to fetch the
     * header; the new detail starts as initial/new and is linked to that header.
     */
    public EOTEntity beforeNew() {
        EventList list = getParentForm().getFinalEventList();
        SaReceiveMoney so = (SaReceiveMoney)list.get(this.getParentForm().getSelectedIndex());
        SaReceiveMoneyDtl  ssl = new SaReceiveMoneyDtl();
        ssl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        ssl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        ssl.setSaReceiveMoney(so);

        return ssl;
    }

    public EOTForm getPropertyForm() {
        return new SaReceiveMoneyDtlForm(new SaReceiveMoneyDtl(),"saReceiveMoneyDtl");
    }

    /**
     * Hides the inherited save and query commands in this detail grid.
     */
    protected Vector<String> getUnVisibleCommand() {
        super.addUnVisibleCommand(this.getSaveCommandId());
        super.addUnVisibleCommand(this.getQueryCommandId());
        return super.getUnVisibleCommand();
    }

    /**
     * Names the column that links detail rows to the parent header.
     */
    public String getParentRelateName() {
        return "sarecid";
    }


    /**
     * The custom handler runs first, and then every id, including blendSaSet and invalid, is still
     * passed on to super.doExecuteCommand.
     */
    public void doExecuteCommand(String id) {
        if (id.equals("blendSaSet")) {
            blendSaSet();
        }
        else if(id.equals("invalid")){
            invalid(id);
        }
        super.doExecuteCommand(id);
    }

    /**
     * Sends the selected detail rows to the server under the command id; the list is sent as it
     * is, even when the selection is empty.
     */
    private void invalid(String id){
        List list = getSelectDataList();
        sendToServer(id,list);
    }

    /**
     * 勾兑
     */
    @SuppressWarnings("unchecked")
    public void blendSaSet() {
        // Stops without a message when the parent grid is empty or when anything other than
        // exactly one header is selected; every later check and picker filter uses that one
        // header.
        List<SaReceiveMoney> dataStoreList = getParentForm().getFinalEventList();
        if (dataStoreList == null || dataStoreList.size() < 1) {
            return;
        }

        // 当前选中的表头数据
        List<SaReceiveMoney> selectlist = getParentForm().getSelectDataList();
        if (selectlist == null || selectlist.size() != 1) {
            return;
        }
        // 当前单据
        SaReceiveMoney receive = selectlist.get(0);

        Long usestatus = receive.getUsestatus();
        // A null usestatus is treated as 0, so the equals comparisons below cannot throw.
        usestatus = usestatus == null ? 0 : usestatus;
        if (usestatus.equals(PubConstant.saRecMoneyUsestatus.INVALIDED)) {
            // 已作废单据不允许勾兑
            showMessage("提示", "单据已经作废");
            return;
        }

        // 收款类别
        Long recmethod = receive.getRecmethod();
        if (recmethod == null) {
            showMessage("错误", "请选择收款类别后再由结算单生成！");
            return;
        }

        // 如果是预收款类型，必须是正式单才行
        if (recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)) {
            if (!usestatus.equals(PubConstant.saRecMoneyUsestatus.FORMAL)) {
                showMessage("错误", "预收款必须确定之后才能进行核销！");
                return;
            }
            // 待销金额
            BigDecimal total = receive.getTotal();
            total = total == null ? BigDecimal.ZERO : total;
            // 预收款金额
            BigDecimal premoney = receive.getPremoney();
            premoney = premoney == null ? BigDecimal.ZERO : premoney;
            // 核销金额
            BigDecimal recexpmoney = receive.getRecexpmoney();
            recexpmoney = recexpmoney == null ? BigDecimal.ZERO : recexpmoney;

            // Blending is refused when total <= premoney + recexpmoney. For example, total 1000
            // with premoney 600 and recexpmoney 400 gives 1000 <= 1000 and stops, while
            // recexpmoney 300 (sum 900) lets it continue.
            if (DoubleArith.compareTo(total, DoubleArith.add(premoney, recexpmoney)) <= 0) {
                showMessage("错误", "预收款已经核销完，不能再次核销！");
                return;
            }
        } else {// 现金销售

            // 如果已经确定
            if (usestatus.equals(PubConstant.saRecMoneyUsestatus.FORMAL)) {
                showMessage("提示", "单据已经确定,不能再次勾兑");
                return;
            }

            int status = receive.getDbStatus();

            // 如果是新增单据，表示没保存就想勾兑
            if (status == 1) {
                // 保存前必须保证所选择的客户正确，所以此处必须重验证一次
                Customer customer = receive.getCustomer();
                // For an unsaved header only the customer is checked here; a customid below zero
                // counts as no customer.
                if (customer == null || customer.getCustomid() < 0) {
                    showMessage("错误", "请选择客户之后再由结算单生成");
                    return;
                }
            } else {
                // A saved header must still be TEMPORARY; a FORMAL header was already rejected
                // above.
                if (!usestatus.equals(PubConstant.saRecMoneyUsestatus.TEMPORARY)) {
                    // 已经保存过的单据也必须是临时状态
                    showMessage("错误", "现收总单不能由结算单生成!");
                    return;
                }
            }
        }

        // 结算方式
        SettleType settleType = receive.getSettleType();
        // A settletypeid below zero is treated the same as having no settle type.
        if (settleType == null || settleType.getSettletypeid() < 0) {
            showMessage("错误", "请选择结算方式后再由结算单生成");
            return;
        }

        Customer customer = receive.getCustomer();// 客户
        Entry entry = receive.getEntry();
        Agent agent = receive.getAgent();//结算公司
        Employee presaler = receive.getPresaler();//代为收款人员
        SaReceiveMoneyDtl saReceiveMoneyDtl;

        // Blending is refused while any existing detail row is not DBSTATUS_SAVED, so the picked
        // rows are added to a grid with no pending edits.
        List<SaReceiveMoneyDtl> dtlList = this.getFinalEventList();
        for (Iterator iterator1 = dtlList.iterator(); iterator1.hasNext(); ) {
            saReceiveMoneyDtl = (SaReceiveMoneyDtl) iterator1.next();
            if (saReceiveMoneyDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
                showMessage("提示", "有尚未保存的细单，请先进行保存！");
                return;
            }
        }
        BlendSaSetDtlTmpPicker saSetPicker = new BlendSaSetDtlTmpPicker();
        Map queryMap = new HashMap();
        queryMap.put("customid", customer.getCustomid());//以客户为默认条件
        queryMap.put("entryid", entry.getEntryid());//以事业部为默认条件
        // Picker filters: customer and entry are always applied. Agent is added when present and
        // matches either model.agentid or model.dtlagentid. Presaler is applied as salerid. Sales
        // department is added unless nosalesdept holds a non-zero value.
        List<HighQuery> list = new ArrayList<HighQuery>();
        list.add(HighQuery.createHighQuery("model.customid", customer.getCustomid()));
        list.add(HighQuery.createHighQuery("model.entryid", entry.getEntryid()));
        if (!ObjectHelper.isNULL(agent) && !ObjectHelper.isNULL(agent.getAgentid()))
            list.add(HighQuery.createHighQuery("sql_wheres", new StringBuilder(" (model.agentid= ").append(agent.getAgentid()).append(" or model.dtlagentid = ").append(agent.getAgentid()).append(") ").toString()));

        // 有代为收款人员时按该人员过滤业务员
        if (!ObjectHelper.isNULL(presaler) && !ObjectHelper.isNULL(presaler.getEmployeeId()))
            list.add(HighQuery.createHighQuery("model.salerid", presaler.getEmployeeId()));
        String nosalesdept = getRoleOpParams("nosalesdept");
        if (ObjectHelper.isNULL(nosalesdept) || "0".equals(nosalesdept)) {
            list.add(HighQuery.createHighQuery("model.salesdetpid", receive.getSalesdetpid()));//以销售部为默认条件
        }
        saSetPicker.appendExtraWheres(list);
        saSetPicker.showView();
        // Holds the rows chosen in the picker; a null or empty result ends the method with nothing
        // added.
        List result = saSetPicker.getReultList();
        if (result == null || result.size() == 0) return;
        // 对话框关闭的时候获取所勾兑的结算单，将这些生成收款明细单据
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < result.size(); i++) {
            BlendSaSetDtlTmp blendSaSetDtlTmp = (BlendSaSetDtlTmp) result.get(i);//生成的数据
            SalesSettlementDtl salesSettlementDtl = blendSaSetDtlTmp.getSalesSettlementDtl();
            SalesSettlement customerppay = blendSaSetDtlTmp.getSalesSettlement();
            Long settype = salesSettlementDtl.getSalesSettlement().getSettype();//业务类型
            SaReceiveMoneyDtl add_data = new SaReceiveMoneyDtl();
            BigDecimal thisQty = blendSaSetDtlTmp.getThisQty();
            BigDecimal thistotal = blendSaSetDtlTmp.getThistotal();
            if (ObjectHelper.isNULL(thisQty))
                thisQty = BigDecimal.ZERO;
            BigDecimal unitprice = salesSettlementDtl.getUnitprice();//单价
            BigDecimal total_lineOfSaSetDtl = salesSettlementDtl.getTotal_line();//细单总价
            if (ObjectHelper.isNULL(total_lineOfSaSetDtl))
                total_lineOfSaSetDtl = BigDecimal.ZERO;
            BigDecimal totalrecmoney = salesSettlementDtl.getTotalrecmoney();
            totalrecmoney = totalrecmoney == null ? BigDecimal.ZERO : totalrecmoney;
            // Outstanding difference = total_line minus totalrecmoney, with nulls taken as zero.
            // For example, 500 − 200 = 300 creates a row, while 500 − 500 = 0 skips the line; the
            // new row's amount still comes from thistotal, not from this difference.
            BigDecimal thistickmoney = DoubleArith.sub(total_lineOfSaSetDtl, totalrecmoney);//差额=细单总价-已收金额
            if (thistickmoney == null || thistickmoney.compareTo(BigDecimal.ZERO) == 0)
                continue;//差额为0,不生成
            Long goodsid = salesSettlementDtl.getGoodsid();
            String hql_goods = "from Goods as t where t.goodsid =:goodsid";
            Map goodsmap = new HashMap();
            goodsmap.put("goodsid", goodsid);
            // Reloads the Goods entity by id through HQL and takes the first result, so the query
            // must return at least one row.
            List goodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL
                    , hql_goods, goodsmap, Goods.class);
            Goods goods = (Goods) goodsList.get(0);

            Employee saler = (Employee) salesSettlementDtl.getSaler();

            add_data.setAgentid(salesSettlementDtl.getAgentid());//结算公司
            add_data.setInvno(customerppay.getInvno());//发票号码（销售单号）
            add_data.setSaledate(salesSettlementDtl.getSaledate());//销售日期
            add_data.setInvdate(customerppay.getInvdate());//发票日期

            add_data.setProject(salesSettlementDtl.getProject());//项目
            add_data.setSalesdtlid(salesSettlementDtl.getSalesdtlid());
            add_data.setGoods(goods);//产品
            add_data.setGoodsid(goods.getGoodsid());//产品ID
            add_data.setUnitprice(unitprice);//单价
            // Amount and quantity come from the picker row (a null quantity becomes zero), while
            // the unit price comes from the settlement detail.
            add_data.setTotal_line(thistotal);//金额
            add_data.setGoodsqty(thisQty);//产品数量
            add_data.setInvalidflag((long) 0);
            // Saler fields are copied only when the settlement detail has a saler, and that
            // saler's dept must then be non-null because it is dereferenced.
            if (!ObjectHelper.isNULL(saler)) {
                add_data.setSaler(saler);//业务员
                add_data.setSalerid(saler.getEmployeeId());
                add_data.setSalesdeptid(saler.getDept().getDeptId());
                add_data.setSalesDept(saler.getDept());//业务部门
            }
            // The receiving employee is always the current client user; the receiving department
            // is set only when the client user has one.
            add_data.setRecsaler(ErpClientUserManager.getEmployee()); //收款人
            Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
            add_data.setRecsalerid(employeeid);
            if (ErpClientUserManager.getDept() != null) {
                add_data.setRecsalesDept(ErpClientUserManager.getDept()); //收款人所属部门
                add_data.setRecsalesdeptid(ErpClientUserManager.getDept().getDeptId());
            }

            add_data.setSettype(settype);//业务类型
            add_data.setSpecialcontrol(goods.getSpecialcontrol());
            add_data.setSalesSettlementDtl(salesSettlementDtl);
            // Only when the header's recmethod equals 1 does the row get a date from the server
            // clock and the header's exchange rate, which falls back to 1 when null.
            if (recmethod.equals(1L)) {
                add_data.setCdate(EOTServerHelper.getServerSysDate());//核销日期默认为服务器日期
                // 带出汇率
                BigDecimal exchange = receive.getExchange();//汇率
                if (exchange == null || exchange.equals("")) {
                    exchange = BigDecimal.ONE;
                }
                add_data.setExchange(exchange);//默认的汇率
            }
            // Links the new row to the header both by object reference and by sarecid.
            add_data.setSaReceiveMoney(receive);//把现金销售主表记录过来
            add_data.setSarecid(receive.getSarecid());

            total = total.add(thistotal);//给总的收款金额累加值
            // Adds the row to this grid's data store and passes it to handleNewObject; nothing is
            // saved here.
            this.getDataStore().add(add_data);
            this.handleNewObject(add_data);
        }

    }

    /**
     * Allowed only when the selected header's usestatus is TEMPORARY; otherwise it shows a message
     * and returns false. A selected header is required because it is dereferenced.
     */
    public boolean canNew() {
        SaReceiveMoney saRecMoney = (SaReceiveMoney) this.getParentForm().getSelectData();
        if (saRecMoney.getUsestatus() != null && saRecMoney.getUsestatus().equals(PubConstant.saRecMoneyUsestatus.TEMPORARY)) {
            return true;
        } else this.showMessage("提示", "总单不是临时状态，不允许新增细单！");
        return false;
    }

    /**
     * A TEMPORARY header allows any modify. Otherwise every selected detail must be DBSTATUS_NEW,
     * an empty selection returns true, and a refusal shows no message.
     */
    public boolean canModify() {
        SaReceiveMoney saRecMoney = (SaReceiveMoney) this.getParentForm().getSelectData();
        if (saRecMoney.getUsestatus() != null && saRecMoney.getUsestatus().equals(PubConstant.saRecMoneyUsestatus.TEMPORARY)) {
            return true;
        }

        List list = getSelectDataList();
        for (int i = 0; i < list.size(); i++) {
            SaReceiveMoneyDtl sAReceiveMoneyDtl = (SaReceiveMoneyDtl) list.get(i);
            if (sAReceiveMoneyDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW) {
                return false;
            }
        }
        return true;
    }

    /**
     * Follows the same rule as canModify, except that a refusal shows a message to the user.
     */
    public boolean canDelete() {
        SaReceiveMoney saRecMoney = (SaReceiveMoney) this.getParentForm().getSelectData();
        if (saRecMoney.getUsestatus() != null && saRecMoney.getUsestatus().equals(PubConstant.saRecMoneyUsestatus.TEMPORARY)) {
            return true;
        }
        List list = getSelectDataList();
        for (int i = 0; i < list.size(); i++) {
            SaReceiveMoneyDtl sAReceiveMoneyDtl = (SaReceiveMoneyDtl) list.get(i);
            if (sAReceiveMoneyDtl.getDbStatus() != EOTConstant.DBSTATUS_NEW) {
                this.showMessage("提示", "请选择临时状态的单据进行删除！");
                return false;
            }
        }
        return true;
    }

    private Logger logger = LoggerFactory.getLogger(SaReceiveMoneyDtlTableForm.class);

    @Override
    public boolean isMybatisQuery() {
        return true;
    }

    /**
     * Holds the cached HideSaAgent value; it stays null until isHideField first calls
     * setHighValue, and the value "1" hides the agent columns.
     */
    private String hideSaAgent;

    public String getHideSaAgent() {
        return hideSaAgent;
    }

    public void setHideSaAgent(String hideSaAgent) {
        this.hideSaAgent = hideSaAgent;
    }

    /**
     * Reads HideSaAgent for this subsystem's id from sys_npbusi_config, where nvl turns a null
     * value into 0. When no row is found "0" is stored, so later calls skip the query.
     */
    private void setHighValue() {
        String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =").append(this.getSubsystemid()).toString();
        Map params = new HashMap();
        List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
        if (list != null && list.size() > 0) {
            setHideSaAgent(list.get(0).get("value"));
        } else
            setHideSaAgent("0");
    }

    /**
     * Only the four agent fields are forced hidden, and only when the cached value is "1"; every
     * other case falls through to super.isHideField.
     */
    public Boolean isHideField(String field) {
        if (ObjectHelper.isNULL(hideSaAgent))
            setHighValue();
        if ("1".equals(hideSaAgent))
            if ("agent.agentopcode".equals(field) || "agent.agentid".equals(field) || "agent.agentname".equals(field) || "agentid".equals(field))
                return true;
        return super.isHideField(field);

    }

}
