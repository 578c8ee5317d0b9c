/*
 * Shows the sale's detail lines in a table with line numbers, column totals and no filtering. Its
 * new, modify, delete, save, print and query commands are hidden, and it loads through MyBatis
 * under the parent key rsaid. promlist holds promotion entries set from outside. Each time
 * getSelectedIndex runs with exactly one row selected, the sibling PromSalesInfoTableForm is
 * refilled with the entries whose goodsid matches that row. getPropertyForm supplies a
 * RetailDtlForm for a single line.
 */
package com.meldavan.scm.retail.base.kp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.retail.base.kp.otherInfo.domain.PromSalesInfo;
import com.meldavan.scm.retail.base.kp.otherInfo.ui.PromSalesInfoTableForm;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JSplitPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetailDtlTableForm extends EOTTableForm implements ApplicationListener{


    /**
     * Public as well as settable, and read on every getSelectedIndex call; null or empty just
     * leaves the sibling form cleared.
     */
    public List promlist;
    
    private PromSalesInfoTableForm promSalesInfoTableForm;

    public List getPromlist() {
      return promlist;
    }

    public void setPromlist(List promlist) {
      this.promlist = promlist;
    }

    public PromSalesInfoTableForm getPromSalesInfoTableForm() {
      return promSalesInfoTableForm;
    }

    public void setPromSalesInfoTableForm(PromSalesInfoTableForm promSalesInfoTableForm) {
      this.promSalesInfoTableForm = promSalesInfoTableForm;
    }

    public RetailDtlTableForm(HierarchicalFormModel parentFormModel,
                              String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public RetailDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
  
    @Override
    public String[] getFilterCols() {
      return this.getColumnPropertyNames();    
    }
  
    /**
     * Returning null means this table has no child table form.
     */
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder,
                                           EventList masterList) {
      return null;
    }
    
    @Override
    protected void registerCommands() {}


    @Override
    protected List registerLocalCommands(){
      return new ArrayList();
    }
    
      /**
       * New lines start with the initial use status and the new entity status.
       */
      @Override
      public EOTEntity beforeNew() {
        RetailDtl retailDtl=new RetailDtl();
        retailDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        retailDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return retailDtl;
      }
      
      public EOTForm getPropertyForm() {    
        return new RetailDtlForm(new RetailDtl(), "retailDtl");  
      }
      
      /**
       * The hidden commands are added before the base list is returned, so they join whatever the
       * base class already hides.
       */
      @Override
      protected Vector<String> getUnVisibleCommand() {
        this.addUnVisibleCommand(this.getNewFormObjectCommandId());//新建
        this.addUnVisibleCommand(this.getModifyCommandId());//修改  
        this.addUnVisibleCommand(this.getDeleteCommandId());//删除
        this.addUnVisibleCommand(this.getSaveCommandId());//保存
        this.addUnVisibleCommand(this.getPrintCommandId()); //打印
        this.addUnVisibleCommand(this.getQueryCommandId());//查询
        return super.getUnVisibleCommand();
      }
      
      @Override
      protected boolean isUseLineNum() {
        return true;
      }
      
      @Override
      public boolean isFilterable() {
        return false;
      }
    
      /**
       * 左右分栏，分隔位置为屏幕宽度的65%
       * @return
       */
      public JSplitPane getSplitter(){
        JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);    
        Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
        int width = (int)screensize.getWidth();
        // On a screen 1920 pixels wide, the divider sits at 1248 pixels.
        double w = width*0.65;
        jSplitPane.setDividerLocation((int) w);
    
        return jSplitPane;
      }
      
    
      /**
       * These columns get totals in the table: quantity, original amount, real money and cost
       * money.
       */
      public Vector<String> getSumColumns(){
        Vector v=new Vector();
        v.add("goodsqty");
        v.add("total_line");
        v.add("realmoney");
        v.add("costingmoney");
        return v;
    }
  
      @Override
      public boolean isMybatisQuery() {
        return true;
      }
      
      public String getParentRelateName() throws Exception{
        return "rsaid";
      }  
    
      /**
       * Refreshing the sibling form here means it follows the selection whenever the index is
       * read. This runs only for a single selected row, and nothing changes when several rows or
       * none are selected.
       */
      @Override
      public int getSelectedIndex() {
          List list =this.getSelectDataList();
          if(list!=null&&list.size()==1){
            RetailDtl retailDtl = (RetailDtl)list.get(0);
            Long goodsid = retailDtl.getGoodsid(); 
            List promlist = this.getPromlist();
            PromSalesInfoTableForm salesInfoForm = this.getPromSalesInfoTableForm();
                if(salesInfoForm!=null){
                  // The sibling is cleared first, so it ends up empty when no promotion entry
                  // matches the selected goods.
                  salesInfoForm.getFinalEventList().clear();
                  PromSalesInfo promSalesInfo = null;
                  if(promlist!=null&&promlist.size()>0){
                    for(int k=0;k<promlist.size();k++){
                      promSalesInfo= (PromSalesInfo)promlist.get(k);
                      Long pgoodsid = promSalesInfo.getGoodsid();
                      // Long.equals compares by value, so a null goodsid on the selected row
                      // matches nothing.
                      if(pgoodsid.equals(goodsid)){
                        // The entries are the same objects held in promlist, so this status change
                        // also shows through promlist.
                        promSalesInfo.setDbStatus(EOTConstant.DBSTATUS_SAVED);
                        salesInfoForm.getDataStore().add(promSalesInfo);//添加至兄弟窗体中
                        salesInfoForm.handleNewObject(promSalesInfo); //加载至兄弟窗体列表
                      }
                    }
                  }
              }
          }
        return super.getSelectedIndex();
      }
}
