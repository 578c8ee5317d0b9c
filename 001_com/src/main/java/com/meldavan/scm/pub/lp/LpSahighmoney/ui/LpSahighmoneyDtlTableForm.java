/*
 * Detail grid under the header selected in the parent LpSahighmoney form, and the only path by
 * which detail rows are created here. The new and save commands are hidden, so rows are created by
 * the blendLprecordsa command. That command validates the single selected header, opens a
 * BlendLprecordsaPicker filtered by the header's customer and employee, and turns each picked
 * BlendLprecord into a new detail row. Edit and delete rights are taken from the parent header's
 * workflow and use status, not from the row itself. Queries run in MyBatis mode.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.BlendLprecord;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;
import com.meldavan.scm.pub.picker.BlendLprecordsaPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LpSahighmoneyDtlTableForm extends EOTTableForm implements ApplicationListener
{

  public LpSahighmoneyDtlTableForm (HierarchicalFormModel parentFormModel, String property, String formId)
  {
    super(parentFormModel, property, formId);
  }

  public LpSahighmoneyDtlTableForm (EOTDataStore dataStore, String formId)
  {
    super(dataStore, formId);
  }

  public String[] getFilterCols ()
  {
    return getColumnPropertyNames();
  }

  /**
   * Returning null gives detail rows no further child grid.
   */
  protected EOTTableForm createChildForm (HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList)
  {
    return null;
  }

  @Override
  protected List registerLocalCommands ()
  {
    return super.registerLocalCommands();
  }

  /**
   * New rows start in the initial use status and the new entity status.
   */
  @Override
  public EOTEntity beforeNew ()
  {
    LpSahighmoneyDtl lpSahighmoneyDtl = new LpSahighmoneyDtl();
    lpSahighmoneyDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    lpSahighmoneyDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    return lpSahighmoneyDtl;
  }

  /**
   * Rows are editable only while the parent's selected header passes isWfEditable and has
   * usestatus 0; any other use status locks every row.
   */
  @Override
  public boolean canModify ()
  {
    LpSahighmoney lpSahighmoney = (LpSahighmoney) this.getParentForm().getSelectData();
    if (isWfEditable(lpSahighmoney))
      if (lpSahighmoney.getUsestatus() == 0)
        return true;
    return false;
  }

  /**
   * Deletion follows exactly the same header checks as canModify.
   */
  @Override
  public boolean canDelete ()
  {
    LpSahighmoney lpSahighmoney = (LpSahighmoney) this.getParentForm().getSelectData();
    if (isWfEditable(lpSahighmoney))
      if (lpSahighmoney.getUsestatus() == 0)
        return true;
    return false;
  }

  @Override
  public EOTForm getPropertyForm ()
  {
    return new LpSahighmoneyDtlForm(new LpSahighmoneyDtl(), "lpSahighmoneyDtl");
  }

  @Override
  protected void registerCommands ()
  {
    // The blend command is registered before the base commands.
    addCommand("blendLprecordsa");
    super.registerCommands();
  }

  @Override
  public void doExecuteCommand (String commandId)
  {
    // After the blend finishes, the base handler is still called with the same command id.
    if ("blendLprecordsa".equals(commandId))//勾兑两票流向记录按钮
    {
      blendLprecordsa();

    }
    super.doExecuteCommand(commandId);
  }

  public String getParentRelateName ()
  {
    // docid is the property that links a detail row to its header.
    return "docid";
  }

  /**
   * 勾兑两票流向记录：仅在选中一张高抵信息收款单时，按客户和业务员在选择窗口中筛选出
   * 可勾兑的“两票流向记录”，并将选中的记录生成细单。
   */
  public void blendLprecordsa ()
  {
    List<LpSahighmoney> selectlist = this.getParentForm().getSelectDataList();
    // With no header or several headers selected, the command does nothing and shows no message.
    if (selectlist != null && selectlist.size() == 1)
    {
      LpSahighmoney lpSahighmoney = selectlist.get(0);
      Long customid = lpSahighmoney.getCustomid();
      Long employeeid = lpSahighmoney.getEmployeeid();
      if (customid == null)
      {
        showMessage("提示", "请先录入客户！");
        return;
      }
      //判断选中单据下面的信息是否保存成功
      List<LpSahighmoneyDtl> dtlList = getFinalEventList();
      // A single unsaved row stops the command before the picker opens, so picked rows are never
      // added alongside pending edits.
      for (LpSahighmoneyDtl lpSahighmoneyDtl : dtlList)
      {
        //判断该细表是否在新增修改编辑中,未保存不能勾兑
        if (lpSahighmoneyDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue())
        {
          showMessage("提示", "有未保存的细单，请先进行保存！");
          return;
        }
      }

      //判断单据是否是临时状态
      Long usestatus = lpSahighmoney.getUsestatus();
      Long wfstatus = lpSahighmoney.getWf_status();

      // Null statuses count as 0, so a header that has no workflow status yet is treated as
      // temporary.
      usestatus = (usestatus == null) ? 0 : usestatus;
      wfstatus = (wfstatus == null) ? 0 : wfstatus;
      if (usestatus.equals(0l) && wfstatus.equals(0l))
      {

        //处理选择内容
        BlendLprecordsaPicker blendLprecordsaPicker = new BlendLprecordsaPicker();
        List<HighQuery> list = new ArrayList<HighQuery>();
        list.add(HighQuery.createHighQuery("model.customid", customid));
        list.add(HighQuery.createHighQuery("model.employeeid", employeeid));
        //使用状态=生效，且仍有可勾兑金额
        list.add(HighQuery.createHighQuery("sql_wheres", " model.usestatus=1  and (nvl(abs(model.sabackmoney),0)-nvl(abs(model.usesabackmoney),0) >0 ) and (nvl(abs(model.usesubackmoney1),0)-nvl(abs(model.sabackmoney),0) >=0) and nvl(model.usesubackmoney1,0)<>0"));
        blendLprecordsaPicker.appendExtraWheres(list);
        blendLprecordsaPicker.showView();

        // The results are read as soon as showView returns; a null or empty result adds nothing.
        List result = blendLprecordsaPicker.getReultList();//选择后的结果
        if (result != null && result.size() != 0)//处理查询出来的条数
        {
          //循环添加细单
          for (int r = 0;r < result.size();r++)
          {
            BlendLprecord bendSu = (BlendLprecord) result.get(r);
            LpSasuhighrecord lpSasuhighrecord = bendSu.getLpSasuhighrecord();//获取本期本次流向记录

            // The flow record's sabackprice becomes the row's backprice and its unitprice becomes
            // the row's unitprice; a missing value in either becomes zero.
            BigDecimal unitprice = lpSasuhighrecord.getSabackprice();//单价
            Long isagreement = lpSasuhighrecord.getIsagreement();//协议

            if (ObjectHelper.isNULL(unitprice))
            {
              unitprice = BigDecimal.ZERO;
            }

            BigDecimal unitprice1=lpSasuhighrecord.getUnitprice();
            if (ObjectHelper.isNULL(unitprice1))
            {
              unitprice1 = BigDecimal.ZERO;
            }
            
            // Quantity and amount come from the blend entry's this-time values, not from the flow
            // record.
            BigDecimal goodsqty = bendSu.getThisQty();//数量
            BigDecimal total_line = bendSu.getThistotal();//金额

            BigDecimal backMoneyOfSu = lpSasuhighrecord.getSabackmoney() == null ? BigDecimal.ZERO : lpSasuhighrecord.getSabackmoney();
            BigDecimal base_lineOfSu = lpSasuhighrecord.getUsesabackmoney() == null ? BigDecimal.ZERO : lpSasuhighrecord.getUsesabackmoney();
            // The amount that can still be blended is the record's sabackmoney minus
            // usesabackmoney; for example 500 minus 350 allows at most 150, so a thistotal of 200
            // stops the loop.
            BigDecimal maxMoney = backMoneyOfSu.subtract(base_lineOfSu);
            //处理金额
            if (maxMoney.compareTo(total_line) < 0)
            {
              showMessage("提示", "超出最大勾兑金额!");
              // Rows already added for earlier picks in this loop stay in the data store; the
              // return only skips the remaining picks.
              return;
            }

            Goods goods = lpSasuhighrecord.getGoods();

            //把查询出来的值赋值
            LpSahighmoneyDtl saHighMoneyDtl = new LpSahighmoneyDtl();
            //存储两票流向记录单号
            saHighMoneyDtl.setSasurecordid(lpSasuhighrecord.getSasurecordid());
            //存储高抵信息ID
            saHighMoneyDtl.setSahighpriceid(lpSasuhighrecord.getSahighpriceid());
            //商品ID
            saHighMoneyDtl.setGoodsid(goods.getGoodsid());
            //重量
            saHighMoneyDtl.setGoodsqty(goodsqty);
            //金额
            saHighMoneyDtl.setBackmoney(total_line);
            //是否牌销协议
            saHighMoneyDtl.setIsagreement(isagreement);
            saHighMoneyDtl.setUnitprice(unitprice1);
            //单价
            saHighMoneyDtl.setBackprice(unitprice);
            //录入人员ID
            saHighMoneyDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
            //录入日期
            saHighMoneyDtl.setCredate(getServerSysdate());
            //设置商品
            saHighMoneyDtl.setGoods(goods);
            //设置配送日期
            saHighMoneyDtl.setSadate(lpSasuhighrecord.getConfirmdate());
            // The row is added to the grid's store first and then handed to handleNewObject.
            getDataStore().add(saHighMoneyDtl);

            this.handleNewObject(saHighMoneyDtl);
          }
        }
      }
      else
        showMessage("提示", "不是临时状态，不能勾兑两票流向记录!");

    }
  }

  @Override
  protected Vector<String> getUnVisibleCommand ()
  {
    // Hiding the new and save commands leaves the blend command as the way to create rows.
    addUnVisibleCommand(getNewFormObjectCommandId());
	addUnVisibleCommand(getSaveCommandId());
	return super.getUnVisibleCommand();
  }

	/**
	 * Returning true makes this grid query through MyBatis.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
}
