/*
 * Table form for the fee-payment detail lines of a selected payment document, linked through
 * paydocid, with an extra "blendFeeset" command that lets the user pick settlement records and
 * turns each one into a new detail row. Rows can be edited or deleted only while the parent
 * document passes isWfEditable and its usestatus is 0. The blend flow needs exactly one selected
 * parent row with a saler id, every existing row saved, and a usestatus and workflow status of 0.
 * For each picked record it then queries the source table that matches the record's fee type,
 * fills in a FeePayDtl, adds it to the data store and passes it to handleNewObject.
 */
package com.meldavan.scm.pub.base.feepay.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.feepay.domain.Blendfeeset;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDoc;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDtl;
import com.meldavan.scm.pub.picker.BlendFeesetPicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("rawtypes")
public class FeePayDtlTableForm extends EOTTableForm implements ApplicationListener {

	public FeePayDtlTableForm(HierarchicalFormModel parentModel, String childPropertyName, String formId) {
		super(parentModel, childPropertyName, formId);
	}

	public FeePayDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column property is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Detail rows never get a nested child table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Detail rows join their parent document through this property, and blendFeeset fills it from
	 * the selected document.
	 */
	public String getParentRelateName() {
		return "paydocid";
	}

	/**
	 * Rows from the new action start with the initial use status and the new entity status.
	 */
	@Override
	public EOTEntity beforeNew() {
		FeePayDtl dtl = new FeePayDtl();
		dtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		dtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return dtl;
	}

	/**
	 * Editing is allowed only while the selected parent document is editable in the workflow and
	 * still has usestatus 0.
	 */
	@Override
	public boolean canModify() {
		FeePayDoc doc = (FeePayDoc) getParentForm().getSelectData();
		if(this.isWfEditable(doc) && doc.getUsestatus().longValue()==0l) {
			return true;
		}
		return false;
	}

	/**
	 * Deletion follows the same rule as canModify.
	 */
	@Override
	  public boolean canDelete() {
		FeePayDoc doc = (FeePayDoc) getParentForm().getSelectData();
		if(this.isWfEditable(doc) && doc.getUsestatus().longValue()==0l) {
			return true;
		}
		return false;
	  }

	@Override
	protected void registerCommands() {
		// Adds the blend command to the inherited command set.
		addCommand("blendFeeset");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String command) {
		// The blend runs first, and the command is then still passed to the superclass handler.
		if ("blendFeeset".equals(command)) {
			blendFeeset();
		}
		super.doExecuteCommand(command);
	}

	public void blendFeeset(){
		// Returns silently unless exactly one parent document is selected.
		List<FeePayDoc> selectlist = getParentForm().getSelectDataList();
		if(selectlist!=null && selectlist.size()==1){
			FeePayDoc doc = selectlist.get(0);
			Long salerid = doc.getSalerid();
			Long paydocid = doc.getPaydocid();
			if(salerid==null){
				showMessage("提示", "请先录入总单信息！");
				return;
			}
			// The blend is refused while any row has a dbStatus other than saved, so new rows are
			// never mixed with unsaved edits.
			List<FeePayDtl> dtlList = getFinalEventList();
			for (FeePayDtl dtl : dtlList) {
				if (dtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
					showMessage("提示", "有未保存的细单，请先进行保存！");
					return;
				}
			}

			Long usestatus = doc.getUsestatus();
			Long wfstatus = doc.getWf_status();
			Long entryid = doc.getEntryid();
			// A null status counts as 0, so a document that has not yet entered the workflow still
			// qualifies.
			usestatus = usestatus == null?0l:usestatus;
			wfstatus = wfstatus == null?0l:wfstatus;
			if(usestatus.equals(0l)&&wfstatus.equals(0l)){
				BlendFeesetPicker blendFeeset = new BlendFeesetPicker();
				List<HighQuery> list = new ArrayList<HighQuery>();
				// The picker is limited to the document's saler and entryid, and to records whose
				// useflag is 0 or null.
				list.add(HighQuery.createHighQuery("model.salerid", salerid));
				list.add(HighQuery.createHighQuery("model.entryid", entryid));
				list.add(HighQuery.createHighQuery("sql_wheres", " nvl(model.useflag,0)=0"));

				blendFeeset.appendExtraWheres(list);
				blendFeeset.showView();
				// A null or empty result means nothing was picked, and the table is left
				// unchanged.
				List result = blendFeeset.getReultList();
				if(result!=null && result.size()!=0){

					for(int r = 0;r<result.size();r++){
						Blendfeeset bendSu = (Blendfeeset)result.get(r);
						// total_line holds the record's thistotal, the amount being blended, and
						// backMoneyOfSu holds the record's total_line, the ceiling, with null read
						// as 0. With a ceiling of 100 and a thistotal of 120, the loop stops with
						// a message, but rows added for earlier picks stay in the store.
						BigDecimal total_line = bendSu.getThistotal();
						BigDecimal backMoneyOfSu = bendSu.getTotal_line();
						backMoneyOfSu = backMoneyOfSu ==null?BigDecimal.ZERO:backMoneyOfSu;
						BigDecimal maxMoney = backMoneyOfSu;
						if (maxMoney.compareTo(total_line) < 0) {
							showMessage("提示", "超出最大勾兑金额!");
							return;
						}
						Long docid = bendSu.getDocid();
						Long feetype = bendSu.getFeetype();
						BigDecimal cqfhyk = BigDecimal.ZERO;
						// Non-null fee types other than 4, 8 and 9 read the BMS_FEEACCOUNT_DOC
						// row, whose accountmonth1 is the month before accountmonth (202403 gives
						// 202402).
						if(feetype != null && feetype != 4l && feetype != 8l && feetype != 9l){
							String sql = "select doc.*, to_char(ADD_MONTHS(to_date(doc.accountmonth,'yyyymm'),-1),'yyyymm')accountmonth1 from BMS_FEEACCOUNT_DOC doc where doc.docid=:docid ";
							EOTMap params = new EOTMap();
							params.put("docid", docid);
							List<Map> doclist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
							if(doclist!=null && doclist.size()>0){
								EOTMap temp = (EOTMap) doclist.get(0);
								Long customid = temp.getLong("customid");
								String customhql = " from Customer as t where customid=" + customid;
								// The Customer entity is attached to the row, and it stays null
								// when no match is found.
								List<Map<String, Object>> Culist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, customhql, null, Customer.class);
								Customer customer = null;
								if (Culist != null && Culist.size() > 0) {
									customer = (Customer) Culist.get(0);
								}
								Date setdate = temp.getDate("moddate");
								String accountmonth = temp.getString("accountmonth");
								String accountmonth1 = temp.getString("accountmonth1");//上一个月
								Long feetype1 = temp.getLong("feetype");
								//欠款飞货优惠
								String sql0 = "SELECT NVL(sum(dtl.cqfhyk),0)cqfhyk FROM BMS_FEEPAY_DTL dtl "+
										" WHERE customid="+customid+
										" AND accountmonth="+accountmonth1+
										" AND EXISTS (SELECT 1 FROM BMS_FEEPAY_DOC doc WHERE doc.paydocid=dtl.paydocid AND doc.salerid="+salerid+" )";
								// Sums cqfhyk over the customer's previous-month detail rows under
								// documents of the same saler. Only fee type 1 uses this sum; for
								// any other type cqfhyk stays 0.
								List<Map> dtllist0 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql0, null, null);
								if(dtllist0!=null && dtllist0.size()!=0){
									EOTMap map0 = (EOTMap) dtllist0.get(0);
									if(feetype.equals(1l)){
										cqfhyk = map0.getBigDecimal("cqfhyk")==null?BigDecimal.ZERO:map0.getBigDecimal("cqfhyk");
									}
								}
								// For example, a thistotal of 1000 and a previous-month sum of 50
								// give a realtotal of 1050.
								BigDecimal realtotal = total_line.add(cqfhyk);//实际金额等于勾兑金额加欠款飞货优惠
								FeePayDtl feePayDtl = new FeePayDtl();
								feePayDtl.setPaydocid(paydocid);
								feePayDtl.setSetdocid(docid);
								feePayDtl.setTotal_line(total_line);
								feePayDtl.setRealtotal(realtotal);
								feePayDtl.setCustomid(customid);
								feePayDtl.setSetdate(setdate);
								feePayDtl.setCustomer(customer);
								feePayDtl.setAccountmonth(accountmonth);
								feePayDtl.setFeetype(feetype1);
								// The carried amount goes into qqwfje, and cqflag starts at 0.
								feePayDtl.setQqwfje(cqfhyk);
								feePayDtl.setCqflag(0l);
								// customid.equals boxes each long into a Long, so the match
								// compares values, and a match sets both bdbl and bdtotal to 0.
								long[] arrCustomNoDealLine = new long[] { 4488l, 4283l};
								boolean iscustom = false;

								// 列表中的客户不计算 bdbl/bdtotal
								for (int i = 0; i < arrCustomNoDealLine.length; i++) {
									if(customid.equals(arrCustomNoDealLine[i]) ){
										iscustom = true;
										break;
									}
								}
								
								if(!iscustom){
									if (feetype.equals(1l)) {
										// For fee type 1, bdtotal is realtotal times 0.06, rounded
										// half-up to 2 places, so a realtotal of 1050 gives 63.00.
										BigDecimal bdbl = new BigDecimal("0.06");

										BigDecimal bdtotal = realtotal.multiply(bdbl).setScale(2,BigDecimal.ROUND_HALF_UP);
										feePayDtl.setBdbl(bdbl);
										feePayDtl.setBdtotal(bdtotal);
									} else {
										feePayDtl.setBdbl(BigDecimal.ZERO);
										feePayDtl.setBdtotal(BigDecimal.ZERO);
									}
								} else {
									feePayDtl.setBdbl(BigDecimal.ZERO);
									feePayDtl.setBdtotal(BigDecimal.ZERO);
								}
								// Every branch adds the new row to the data store first and then
								// passes it to handleNewObject.
								getDataStore().add(feePayDtl);
								handleNewObject(feePayDtl);
							}
						}else if(feetype != null && feetype == 4l){
							String sql = "select * from BMS_FEE_REM where feeremid=:docid ";
							EOTMap params = new EOTMap();
							params.put("docid", docid);
							List<Map> doclist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
							if(doclist!=null && doclist.size()>0){
								EOTMap temp = (EOTMap) doclist.get(0);
								Date setdate = temp.getDate("credate");
								String accountmonth = temp.getString("accountmonth");

								FeePayDtl feePayDtl = new FeePayDtl();
								feePayDtl.setPaydocid(paydocid);
								feePayDtl.setSetdocid(docid);
								feePayDtl.setTotal_line(total_line);
								feePayDtl.setRealtotal(total_line);
								feePayDtl.setSetdate(setdate);
								feePayDtl.setAccountmonth(accountmonth);
								feePayDtl.setFeetype(4l);
								getDataStore().add(feePayDtl);
								handleNewObject(feePayDtl);
							}
						}else if(feetype != null && (feetype == 8l || feetype == 9l)){
							String sql = "select * from FR_TC_SUMINFO doc where doc.seqid=:docid ";
							EOTMap params = new EOTMap();
							params.put("docid", docid);
							List<Map> doclist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
							if(doclist!=null && doclist.size()>0){
								EOTMap temp = (EOTMap) doclist.get(0);
								Long customid = temp.getLong("customid");
								String customhql = " from Customer as t where customid=" + customid;
								List<Map<String, Object>> Culist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, customhql, null, Customer.class);
								Customer customer = null;
								if (Culist != null && Culist.size() > 0) {
									customer = (Customer) Culist.get(0);
								}
								String accountmonth = temp.getString("accountmonth");
								Long feetypeid = temp.getLong("feetypeid");
								Date setdate = temp.getDate("insertdate");

								FeePayDtl feePayDtl = new FeePayDtl();
								feePayDtl.setPaydocid(paydocid);
								feePayDtl.setSetdocid(docid);
								feePayDtl.setTotal_line(total_line);
								feePayDtl.setRealtotal(total_line);
								feePayDtl.setCustomid(customid);
								feePayDtl.setCustomer(customer);
								feePayDtl.setSetdate(setdate);
								feePayDtl.setAccountmonth(accountmonth);
								feePayDtl.setFeetype(feetypeid);
								feePayDtl.setBdbl(BigDecimal.ZERO);
								feePayDtl.setBdtotal(BigDecimal.ZERO);

								getDataStore().add(feePayDtl);
								handleNewObject(feePayDtl);
							}
						}
					}
				}else{
					return;
				}
			}else{
				showMessage("提示", "不是临时状态，不能勾兑细单!");
				return;
			}
		}else{
			//未选中或选中多条
			return;
		}

	}

	public boolean isMybatisQuery() {
		return true;
	}
	@Override
	protected Vector<String> getUnVisibleCommand(){
		// The new, save and query commands are hidden, so rows reach this table through
		// blendFeeset.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTForm getPropertyForm() {
		// Each call returns a property form bound to a fresh FeePayDtl.
		return new FeePayDtlForm(new FeePayDtl(), "feePayDtl");
	}

}
