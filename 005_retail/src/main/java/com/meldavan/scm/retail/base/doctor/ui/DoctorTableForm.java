/*
 * Master table of doctors in the client GUI. It defines new-record defaults, checks records before
 * submission, and normalises the date filter before a query runs. For each doctor it attaches a
 * child table of StoreOfDoctor rows. It also adds an upLoadCertificate command: the user picks a
 * .jpg, the file is temporarily renamed after the doctor's id under temp, uploaded through
 * UploadUtil, and then moved back.
 */
package com.meldavan.scm.retail.base.doctor.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.file.UploadUtil;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.doctor.domain.Doctor;
import com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor;

import java.awt.Toolkit;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class DoctorTableForm extends EOTTableForm implements ApplicationListener  {
	  public DoctorTableForm(
	            HierarchicalFormModel parentFormModel, final String property, final String formId){
	        super(parentFormModel, property, formId);
	    }
	  public DoctorTableForm(
	            EOTDataStore dataStore, final String formId){
	        super(dataStore,formId);
	    }
		/**
		 * Tells the base table form to run its queries through MyBatis.
		 */
		public boolean isMybatisQuery() {
			return true;
		}
		/**
		 * Every column shown in the table can be used as a filter.
		 */
		public String[] getFilterCols() {
		    return getColumnPropertyNames();
		}

	    /**
	     * Builds the StoreOfDoctor table on its own data store, gives it an edit form and this
	     * form as parent, and registers it through addChildForm. The method itself returns null.
	     */
	    protected EOTTableForm createChildForm(
	            HierarchicalFormModel parentFormModel,
	            ValueModel valueHolder,
	            EventList masterList) {

	    	EOTDataStore dataStore = new EOTDataStore();
	    	//子表
	    	StoreOfDoctorTableForm storeOfPharmacistTableForm = new StoreOfDoctorTableForm(dataStore,"storeOfDoctor");
	    	storeOfPharmacistTableForm.setPropertyForm(new StoreOfDoctorForm(new StoreOfDoctor(), "storeOfDoctor"));
	    	storeOfPharmacistTableForm.setParentForm(this);
	        addChildForm(storeOfPharmacistTableForm);
	        return null;
	    }
	    
	    /**
	     * The extra command is added before the inherited ones are registered.
	     */
	    protected void registerCommands() {
	    	this.addCommand("upLoadCertificate");
	    	super.registerCommands();
	    }

	    @Override
	    public void doExecuteCommand(String commandId) {
	    	if ("upLoadCertificate".equals(commandId)) {
	    		upLoadCertificate();
	    	}
	    	super.doExecuteCommand(commandId);
	    }
	    
	    /**
	     * 上传执业证书
	     */
	    @SuppressWarnings("unchecked")
		private void upLoadCertificate(){
	    	List<Doctor> pharmacistlist = (List<Doctor>) getSelectDataList();
	    	if (ObjectHelper.isNULL(pharmacistlist)) {
		    	showMessage("提示", "请选择单据！");
				return;
	    	}
	    	if (pharmacistlist.size() > 1) {
		    	showMessage("提示", "每次只能选择一条单据执行操作！");
				return;
	    	}
	    	Doctor pharmacist = pharmacistlist.get(0);
	    	Long pharmacistid = pharmacist.getdoctorid();
	    	JFileChooser fileChooser = new JFileChooser();
	    	FileNameExtensionFilter filter = new FileNameExtensionFilter("jpg&Images", "jpg");
	    	fileChooser.setFileFilter(filter);
	    	fileChooser.setMultiSelectionEnabled(false); 
	    	int x = (Toolkit.getDefaultToolkit().getScreenSize().width 
	    			- fileChooser.getSize().width) / 2; 
	    	int y = (Toolkit.getDefaultToolkit().getScreenSize().height 
	    			- fileChooser.getSize().height) / 2; 
	    	fileChooser.setLocation(x, y); 
	        int result = fileChooser.showOpenDialog(null);
	        File tempfiles=fileChooser.getSelectedFile();
	        if (result==JFileChooser.APPROVE_OPTION&&tempfiles!=null) {
	        	String name = tempfiles.getName();
	        	if (!name.toLowerCase().endsWith(".jpg")) {
			    	showMessage("提示", "请选择.jpg图片");
					return;
				}
	        	// Takes everything after the first dot, keeping its case: "cert.scan.JPG" gives
	        	// "scan.JPG", so doctor 7 uploads temp/zs_7.scan.JPG.
	        	String entstr = name.split("\\.",2)[1];
	        	tempfiles.getAbsolutePath();
	        	// The path is relative to the working directory, and the file is moved, not
	        	// copied.
	        	File newfile = new File("temp"+File.separator+"zs_"+pharmacistid+"."+entstr);
	        	tempfiles.renameTo(newfile);
	        	boolean upload = UploadUtil.uploadFile(newfile, this,ClientUserinfo.getInstance().getUser().getEmployeeId());
	        	if (upload) {
	        		showMessage("提示", "上传成功");
				}
	        	// Moves the file back to where the user picked it, whether or not the upload
	        	// succeeded.
	        	newfile.renameTo(tempfiles);
	        }    	
	    }
	    
		/**
		 * A new doctor starts as stopped and in new status. It is stamped with the logged-in
		 * employee as input man, with the entry and its id when an entry exists, and with the
		 * server's current time, not the client clock.
		 */
		public EOTEntity beforeNew() {
			Doctor pharmacist = new Doctor(); 
			pharmacist.setUsestatus(ErpUsestatus.STOP);
			pharmacist.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			pharmacist.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
			pharmacist.setInputMan(ErpClientUserManager.getEmployee());
			pharmacist.setEntry(ErpClientUserManager.getEntry());
			if(ErpClientUserManager.getEntry() !=null)			
				pharmacist.setEntryid(ErpClientUserManager.getEntry().getEntryid());
			pharmacist.setCredate(EOTServerHelper.getServerSysDate()); 
		    return pharmacist;
		}
		
		 public EOTForm getPropertyForm() {
		       return new DoctorForm(new Doctor(), "doctor");
		    }
			/**
			 * GUI大单据列表组件查询前修改条件方法
			 * @param querylist 高级查询生成的筛选条件
			 * 快捷键生成的筛选条件
			 */
			public void beforeQuery(List<HighQuery> querylist){
				if(ObjectHelper.isNULL(querylist)) return;
				for(HighQuery highQuery : querylist){
					if(ObjectHelper.isNULL(highQuery)||ObjectHelper.isNULL(highQuery.getProperties())) continue;
					if(highQuery.getProperties().equals("credate")){
						Object value1 = highQuery.getValue1();
						if(ObjectHelper.isNULL(value1)) continue;
						SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						String dateStr = format.format(value1);
						dateStr = dateStr.substring(0, 10);
						Date date = DateHelper.stringToDayDate(dateStr);
						highQuery.setValue1(date);
					}
				}
			}
			
			/**
			 * @param object 提交的实体对象
			 */
			public boolean checkCanFinish(EOTEntity object){
				if(object instanceof Doctor ){
					Doctor pharmacist = (Doctor)object;
					Long medicinetype = pharmacist.getMedicinetype();
					if(medicinetype == null){
						JOptionPane.showMessageDialog(null, "请录入药师中医药标志");
						return false;
					}
				}
				return true;
			}
			
			@Override
			public void handleNewObject(EOTEntity object) {
				super.handleNewObject(object);
			}

			 private Logger logger = LoggerFactory.getLogger(DoctorTableForm.class);
}
