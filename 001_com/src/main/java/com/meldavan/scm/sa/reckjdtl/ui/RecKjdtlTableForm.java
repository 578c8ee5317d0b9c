/*
 * Detail table of receipt offset lines (RecKjdtl) that sits under a SaReceiveMoney parent form and
 * is linked to it by sarecid. Besides the inherited table behaviour, it registers a "blendSales"
 * command. That command checks the single selected receipt and sums the offset lines already
 * stored. It then opens BlendRecKjdtlTmpPicker, filtered by the receipt's customer, entry and
 * optional fields, and turns each picked sales detail into a new RecKjdtl in the data store. Lines
 * can be edited only on temporary receipts or when every selected line is new, and the new, save
 * and query buttons are hidden.
 */
package com.meldavan.scm.sa.reckjdtl.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.picker.BlendRecKjdtlTmpPicker;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.BlendSaDtlTmp;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDoc;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDtl;
import com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl;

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
 * 
 * 收款勾兑销售发货单明细表单,继承EOTTableForm.
 * 重写了registerCommands()与doExecuteCommand(String commandId)以加入勾兑销售发货单命令.
 */
public class RecKjdtlTableForm extends EOTTableForm implements ApplicationListener
{
     /**
      * Use this constructor when the table is embedded as a child of parentFormModel under the
      * given property.
      */
     public RecKjdtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel,property, formId);
    }
     

    public RecKjdtlTableForm(EOTDataStore dataStore, String formId)
    {
        super(dataStore,formId);
    }
    
    /**
     * Every displayed column is offered as a filter column.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * 创建二级子表,这里没有子表
     *
     * @param parentFormModel 主表的模型对象
     * @param valueHolder 主表的子表值模型
     * @param masterList 主表编辑事件列表
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        return null;
    }
    
    /**
     * 注册命令,加入勾兑销售发货单命令blendSales,会自动在按钮栏中生成命令按钮
     */
    @Override
    protected void registerCommands()
    {
    	// This registers blendSales next to the inherited commands, and doExecuteCommand sends it
    	// to blendSales().
    	addCommand("blendSales");
    	super.registerCommands();
    }

    /**
     * 命令处理
     * 
     * @param commandId
     *            命令事件源id
     */
    @Override
    public void doExecuteCommand(String commandId)
    {
    	// blendSales runs first, and the same id is then still passed to super.doExecuteCommand,
    	// so the inherited handler also receives it.
    	if("blendSales".equals(commandId)){
    		blendSales();
    	}
        super.doExecuteCommand(commandId);
    }
    
    public void blendSales() {
    	// The method returns silently when the parent list is empty. All later checks run only
    	// when exactly one receipt is selected, and any other selection count does nothing.
    	List<SaReceiveMoney> dataStoreList = getParentForm().getFinalEventList();
    	if(dataStoreList==null||dataStoreList.size()<1){
    		return;
    	}
    	List<SaReceiveMoney>selectlist = getParentForm().getSelectDataList();
    	if(selectlist!=null && selectlist.size()==1){
    		SaReceiveMoney saReceiveMoney = selectlist.get(0);
    		
    		Long usestatus = saReceiveMoney.getUsestatus();
    		// A null usestatus is treated as 0, so the equals checks below cannot fail on null.
    		usestatus = usestatus == null ? 0:usestatus;
    		
    		Long recmethod = saReceiveMoney.getRecmethod();
    		
    		Long agentid = saReceiveMoney.getAgentid();
    		
    		if(usestatus.equals(PubConstant.saRecMoneyUsestatus.INVALIDED)){
    			this.showMessage("提示", "单据已经作废");
    			return;
    		}
    		// For any recmethod other than 1, only usestatus 2 may go on. With recmethod 1 or null
    		// this check is skipped.
    		if(recmethod!=null && !recmethod.equals(1L)){
    			if(!usestatus.equals(2L)){
    				this.showMessage("提示", "非临时状态不允许勾兑销售发货单");
    				return;
    			}
    		}
    		
    		// A missing recmethod stops the command here, before the picker is built.
    		if(recmethod==null){
    			this.showMessage("错误", "请选择收款类别后再由结算单生成！");
    			return;
    		}
    		// An advance receipt must already be FORMAL. A receipt whose DB status is 1 must also
    		// have a customer with a non-negative id.
    		if(recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)){
    			if(!usestatus.equals(PubConstant.saRecMoneyUsestatus.FORMAL)){
    				this.showMessage("错误", "预收款必须确定之后才能进行核销！");
    				return;
    			}
    			BigDecimal total = saReceiveMoney.getTotal();
    			total = total == null ? BigDecimal.ZERO : total;
    			
    			BigDecimal premoney = saReceiveMoney.getPremoney();
    			premoney = premoney == null ? BigDecimal.ZERO : premoney;
    			
    			BigDecimal recexpmoney = saReceiveMoney.getRecexpmoney();
    			recexpmoney = recexpmoney == null ? BigDecimal.ZERO : recexpmoney;
    			
        		int status = saReceiveMoney.getDbStatus();
        		if(status==1){
        			Customer customer = saReceiveMoney.getCustomer();
        			if(customer==null||customer.getCustomid()<0L){
        				this.showMessage("错误", "请选择客户之后再由结算单生成");
        				return;
        			}
        		}else{
        			if(!usestatus.equals(PubConstant.saRecMoneyUsestatus.TEMPORARY)){
        				this.showMessage("错误", "现收总单不能由结算单生成!");
        				return;
        			}
        		}
    		}
    		SettleType settleType = saReceiveMoney.getSettleType();
    		// Every receipt method needs a settlement type with a non-negative id.
    		if(settleType==null||settleType.getSettletypeid()<0L){
    			this.showMessage("错误", "请选择结算方式后再由结算单生成");
    			return;
    		}
    		Customer customer = saReceiveMoney.getCustomer();
    		Entry entry = saReceiveMoney.getEntry();
    		com.meldavan.scm.pub.base.agent.domain.Agent agent = saReceiveMoney.getAgent();
    		Employee presaler = saReceiveMoney.getPresaler();
    		
    		List<RecKjdtl> dtlList = this.getFinalEventList();
            // Any line in this table that is not DBSTATUS_SAVED stops the command before the
            // picker opens.
            for(RecKjdtl saReceiveMoneyDtl : dtlList){
            	if(saReceiveMoneyDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
            		this.showMessage("提示", "有尚未保存的细单，请先进行保存！");
            		return;
            	}
            }
    		
    		BigDecimal total = saReceiveMoney.getTotal();
    		Long sarecid = saReceiveMoney.getSarecid();
    		Long saarea = saReceiveMoney.getSaarea();
    		Long settletypeid = saReceiveMoney.getRectypeid();
    		BigDecimal reckjmoeny = BigDecimal.ZERO;
    		String hql = "from RecKjdtl as recdtl where recdtl.sarecid =:sarecid";
    		Map params = new HashMap();
    		params.put("sarecid",sarecid);
    		List<RecKjdtl> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, null);
    		int index = 0 ;
    		// The totals of the queried lines are added with DoubleArith.add. If the receipt total
    		// minus that sum is zero or less, nothing more may be blended. For example, a total of
    		// 1000 with stored lines of 600 and 400 leaves 0, so the user is told the amount is
    		// exceeded.
    		if(list!=null && list.size()>0){
    			for(RecKjdtl recjhdtl : list){
        			reckjmoeny =  DoubleArith.add(reckjmoeny, recjhdtl.getTotal_line());
        			index++;
        		}
    			BigDecimal diffmoney = total.subtract(reckjmoeny);
    			if(diffmoney.compareTo(BigDecimal.ZERO)<=0){
    				this.showMessage("提示", "勾兑销售发货单金额已经超过预收金额，无法保存");
            		return;
    			}
    		}
    		
    		BlendRecKjdtlTmpPicker blendSaSetDtlTmpPicker = new BlendRecKjdtlTmpPicker();
    		
    		Map queryMap = new HashMap();
    		queryMap.put("customid", customer.getCustomid());
    		queryMap.put("entryid", entry.getEntryid());
    		// The picker is always restricted by customer and entry. Agent, presales employee,
    		// sales area and rectypeid are added as conditions only when they are set.
    		List<HighQuery> list1 = new ArrayList<HighQuery>();
    		list1.add(HighQuery.createHighQuery("model.customid", customer.getCustomid()));
    		list1.add(HighQuery.createHighQuery("model.entryid", entry.getEntryid()));
    		if(!ObjectHelper.isNULL(agentid)){
    			list1.add(HighQuery.createHighQuery("model.agentid", agentid));
    		}
    		
    		if(!ObjectHelper.isNULL(presaler) && !ObjectHelper.isNULL(presaler.getEmployeeId())){
    			list1.add(HighQuery.createHighQuery("model.salerid", presaler.getEmployeeId()));
    		}
    		if(!ObjectHelper.isNULL(saarea)){
    			list1.add(HighQuery.createHighQuery("model.saarea", saarea));
    		}
    		if(!ObjectHelper.isNULL(settletypeid)){
    			list1.add(HighQuery.createHighQuery("model.settletypeid", settletypeid));
    		}
    		
    		blendSaSetDtlTmpPicker.appendExtraWheres(list1);
    		blendSaSetDtlTmpPicker.showView();
    		// The selection is read right after showView(). A missing or empty result ends the
    		// command without adding any line.
    		List result = blendSaSetDtlTmpPicker.getReultList();
    		if(result==null || result.size()==0){
    			return;
    		}
    		BigDecimal total1 = BigDecimal.ZERO;
    	    // Each picked BlendSaDtlTmp becomes one new RecKjdtl. Quantity and line total come
    	    // from this pick (thisQty, thistotal), the unit price from the sales detail, and the
    	    // sales ids and confirm date from the sales document. The current client user is
    	    // recorded as input man, and sarecid ties the line to the receipt.
    	    for (int r = 0; r < result.size(); r++)
    	    {
    	    	BlendSaDtlTmp blendSaSetDtlTmp = (BlendSaDtlTmp) result.get(r);
    	    	SalesDoc salesDoc = blendSaSetDtlTmp.getSalesDoc();
    	    	SalesDtl salesDtl = blendSaSetDtlTmp.getSalesDtl();
    	    	RecKjdtl reckjdtl = new RecKjdtl();
    	    	BigDecimal thisQty = blendSaSetDtlTmp.getThisQty();
    	    	BigDecimal thistotal = blendSaSetDtlTmp.getThistotal();
    	    	// A missing picked quantity is stored as zero.
    	    	if(ObjectHelper.isNULL(thisQty)){
    	    		thisQty = BigDecimal.ZERO;
    	    	}
        		BigDecimal unitprice = salesDtl.getUnitprice();
        		BigDecimal total_lineOfSaSetDtl = salesDtl.getTotal_line();

        		if(ObjectHelper.isNULL(total_lineOfSaSetDtl)){
        			total_lineOfSaSetDtl = BigDecimal.ZERO;
				}
        		
        		Goods goods = null;
    			// The goods are reloaded by goodsid through BusiHelper instead of being taken from
    			// the sales detail, and the first row of the result is used.
    			try {
    				Long goodsid  = salesDtl.getGoods().getGoodsid();
    				String goodshql = "from Goods as t where t.goodsid =" + goodsid;
    				Map goodsmap = new HashMap();
    				goodsmap.put("goodsid", goodsid);
    				List goodsList = BusiHelper.doSelectByHql(goodshql, goodsmap);
    				goods= (Goods) goodsList.get(0);
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
        		reckjdtl.setGoods(goods);
        		reckjdtl.setGoodsid(goods.getGoodsid());
        		reckjdtl.setUnitprice(unitprice);
        		reckjdtl.setTotal_line(thistotal);
        		reckjdtl.setGoodsqty(thisQty);
        		reckjdtl.setSalesid(salesDoc.getSalesid());
        		reckjdtl.setSalesdtlid(salesDtl.getSalesdtlid());
        		reckjdtl.setSaledate(salesDoc.getConfirmdate());
        		reckjdtl.setInputMan(ErpClientUserManager.getEmployee());
        		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
        		reckjdtl.setInputmanid(employeeid);
        		reckjdtl.setSarecid(saReceiveMoney.getSarecid());
    			if(recmethod.equals(1L)){
    			}
    	    	// total1 adds up the picked totals of this run.
    	    	total1 = total1.add(thistotal);
    	    	
    	    	// Each line goes into the data store and through handleNewObject as it is built.
    	    	// Nothing in this method saves the lines.
    	    	getDataStore().add(reckjdtl);
    	    	
    	    	this.handleNewObject(reckjdtl);
    	    }
    	}
    }

    /**
     * 界面是否可以被修改.临时状态的收款单可以修改,否则只有选中的细单都是新增时才可以修改
     */
    @Override
    public boolean canModify()
    {
        // A temporary receipt is always editable. Otherwise every selected line must be
        // DBSTATUS_NEW, which means an empty selection also allows editing.
        SaReceiveMoney saReceiveMoney = (SaReceiveMoney) this.getParentForm().getSelectData();
        if(saReceiveMoney.getUsestatus()!=null){
	        if(saReceiveMoney.getUsestatus().equals(PubConstant.saRecMoneyUsestatus.TEMPORARY)){
	        	return true;
	        }
        }
        
        List selectDataList = getSelectDataList();
        for (int i = 0; i < selectDataList.size(); i++)
        {
            RecKjdtl reckjdtl = (RecKjdtl) selectDataList.get(i);

            if (reckjdtl.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue())
            {
                return false;
            }
        }

        return true;
    }

    private Object getDao() {
		return null;
	}


	/**
	 * 注册本地的命令
	 */
	@Override
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();

		return commands;
	}

    /**
     * 新建一个需要编辑的细单对象(RecKjdtl),并初始化状态
     */
    @Override
    public EOTEntity beforeNew()
    {   
        // New lines start with USESTATUS_INITIAL and EOTSTATUS_NEW.
        RecKjdtl recKjdtl = new RecKjdtl();
        recKjdtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        recKjdtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return recKjdtl;
    }

    /**
     * 返回子表的属性视图,在属性视图里面,编辑的对象是RecKjdtl
     */
    @Override
    public EOTForm getPropertyForm()
    {
        // Each call builds a fresh RecKjdtlForm on an empty RecKjdtl under the model id
        // "recKjdtl".
        EOTForm form = new RecKjdtlForm(new RecKjdtl(),"recKjdtl");
        return form;
    }
    
    public boolean isMybatisQuery() {
        return true;
    }

     /**
     * 设置要去除的命令id
     * <p>
     * 这里去除新增,保存,查询
     *
     */
    @Override
    protected Vector<String> getUnVisibleCommand() {
        // The three commands are added to the hidden set before the base class returns the
        // combined list. Lines therefore arrive only through blendSales among this table's own
        // commands.
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getQueryCommandId());
        return super.getUnVisibleCommand();
    }
    
    public String getParentRelateName() throws Exception
    {
        // Detail lines are joined to their parent receipt through sarecid, the same property that
        // blendSales sets on each new line.
        return "sarecid";
    }
    
}
