/*
 * Master grid of print points that owns a child AutoPrintDtl grid and starts printing runs.
 * createChildForm builds the detail grid and registers it, and appendExtraWheres limits the list
 * to the print point ids set in the printpointid property. The autoPrint command takes the single
 * selected, saved print point, finds its detail rows in the child data map under the row's
 * eot_tmpid and hands them to a new ProcessFrame. The printList and prcess fields persist across
 * commands, so a print point is not started twice while the last frame's print thread runs.
 */
package com.meldavan.scm.pub.print.autoprint.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.PropertiesUtil;
import com.meldavan.scm.pub.print.autoprint.domain.AutoPrint;
import com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * AutoPrint窗体类
 * AutoPrintTableForm
 */
public class AutoPrintTableForm extends EOTTableForm implements ApplicationListener {

	public AutoPrintTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel,property, formId);
	}

	public AutoPrintTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}

	/**
	 * The detail grid gets its own empty data store and is registered through addChildForm, not
	 * returned.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, final ValueModel valueHolder,EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		final AutoPrintDtlTableForm autoPrintDtlTableForm = new AutoPrintDtlTableForm(dataStore, "autoPrintDtl");
	    autoPrintDtlTableForm.setPropertyForm(new AutoPrintDtlForm(new AutoPrintDtl(), "autoPrintDtl"));
	    // The back-link lets the detail grid's beforeNew and selectPrintname read the print point
	    // selected here.
	    autoPrintDtlTableForm.setParentForm(this);
		addChildForm(autoPrintDtlTableForm);
		return null;
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
    @Override
    protected void registerCommands() {
    	this.addCommand("autoPrint");
    	super.registerCommands();
    }
    @Override
    public void doExecuteCommand(String commandId) {
    	if ("autoPrint".equals(commandId)) {
    		autoPrint();
    	}
    	super.doExecuteCommand(commandId);
	}

    private void autoPrint() {
		List<AutoPrint> selectDataList = getSelectDataList() ;
		if(selectDataList==null || selectDataList.size() ==0)
		{
			return;
		}
		// Exactly one print point is needed; selecting two or more shows a prompt and stops.
		if(selectDataList.size()>1)
		{
			super.showMessage("提示", "请选择一个打印点！");
			return;
		}
    	AutoPrint autoPrint =selectDataList.get(0);
		int dbStatus = autoPrint.getDbStatus();
		// Any record not in the saved state, such as new or modified, gets a prompt to save first
		// and stops here.
		if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue())
		{
			super.showMessage("提示", "请先保存！");
			return;
		}
        Long printpointid = autoPrint.getPrintpointid();
        Long eot_tmpid = autoPrint.getEot_tmpid();
        String sql = "select * from pub_printpoint_dtl where printpointid ="+printpointid;
        try {
        	// skip if this print point is already being printed
        	if(prcess!=null)
			{
            	// The duplicate check applies only while the last frame's print thread runs; with
            	// no frame yet, or with a finished thread, the same id starts again.
            	boolean flag = prcess.printthread.isRunning;
				if(flag)
				{
					if(printList.contains(printpointid))
					{
						return;
					}
				}
			}
    	

        	// Child rows are grouped by the parent's in-memory eot_tmpid rather than by
        	// printpointid; for a parent with no loaded children, list is null.
        	Map<Long, List<EOTEntity>> map = (Map<Long, List<EOTEntity>>)this.getChildsDataMap().get("autoPrintDtl");
        	List list= map.get(eot_tmpid);
		
        	// A new frame replaces prcess, so the check above only watches the most recent run.
        	prcess=new ProcessFrame(list);
        	printList.add(printpointid);
        

        } catch (Exception e) {
        	e.printStackTrace();
        }

	}
    
    /**
     * Ids of print points that have been started, checked against the print point being started
     * while a run is active.
     */
    private List printList = new ArrayList();
    ProcessFrame  prcess;
	@Override
	public EOTEntity beforeNew() {
		AutoPrint autoPrint = new AutoPrint();
		// New print points start in the initial use status and the new EOT status.
		autoPrint.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		autoPrint.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return  autoPrint;
	}
	private String getlocalpointid()
	{
		String printpointids = "";
		// The value goes inside an SQL in list, so ids separated by commas are expected; for
		// example 3,7 gives printpointid in (3,7).
		printpointids= PropertiesUtil.getProperties("printpointid");
		return printpointids;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new AutoPrintForm(new AutoPrint() , "autoPrint");
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		String printpointids = getlocalpointid();
		// A missing or empty setting adds no filter, leaving only the superclass conditions.
		if(printpointids==null||printpointids.equals(""))
		{
			return querylist;
		}else
		{
			String wheres = "printpointid in ("+printpointids+")";
			HighQuery query = new HighQuery();
			// The condition is passed as a raw sql_wheres entry with value1 holding the whole
			// clause, not as a typed property filter.
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
}
