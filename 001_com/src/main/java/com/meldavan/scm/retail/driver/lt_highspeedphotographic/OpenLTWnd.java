/*
 * Builds an SWT window around the embedded capture control. The user can preview, change
 * resolution, scan size, rotation, colour mode and threshold, and then save one JPEG per
 * prescription and upload it. Opening needs createSShell, createActivex and createControl in that
 * order, because each step uses what the one before it created. The ocx wrapper is static and so
 * shared by every window. Every combo forwards its selected index straight to the matching control
 * setter.
 */
package com.meldavan.scm.retail.driver.lt_highspeedphotographic;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.file.UploadUtil;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;

import java.io.File;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.internal.win32.OS;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.ole.win32.OleEvent;
import org.eclipse.swt.ole.win32.OleListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class OpenLTWnd  implements  OleListener {
	public Shell 	sShell = null; // @jve:decl-index=0:visual-constraint="10,7"
	private Button openbutton  = null;
	private Button startpreviewbutton  = null;
	private Button stoppreviewbutton  = null;
	private Button takepicbutton  = null;
	private Button propertybutton = null;	
	private Combo  changeresolution = null;
 
	
	private Combo  changescansize = null;
	private Combo  changerotate = null;
	private Combo  changecolor  = null;
	private Combo  changethresvalue = null;
 
	
	private Button opendevidebutton = null;
	private Button closedevidebutton = null;
	/**
	 * Static, so a new window replaces the wrapper that any earlier window and its close handler
	 * use.
	 */
	private static  LiuOcxJava  ocx = null; //The data types must be consistent
	private Prescription prescription;
	private EOTTableForm tableForm;
	private Employee employee;
	Logger logger = Logger.getLogger(OpenLTWnd.class);
 
	/**
	 * A standalone launcher that runs the same build sequence without a prescription or form, then
	 * pumps SWT events until the shell is disposed.
	 */
	public static void main(String[] args) {

		Display display = Display.getDefault();
		OpenLTWnd thisClass = new OpenLTWnd();
		thisClass.createSShell();
		thisClass.createActivex();
		thisClass.createControl();
		
		OS.SetWindowPos(thisClass.sShell.handle, -1,200, 60, 665, 590, 0);
		thisClass.sShell.open();

		while (!thisClass.sShell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}
	 
	/**
	 * Despite the class name, this is an ordinary method: it builds and shows a separate OpenLTWnd
	 * carrying the given prescription, form and employee, then blocks in the event loop until that
	 * window is disposed.
	 */
	public void OpenLTWnd(Prescription prescription, EOTTableForm tableForm,Employee employee) {
		Display display = Display.getDefault();
		OpenLTWnd thisClass = new OpenLTWnd();
		thisClass.setPrescription(prescription);
		thisClass.setTableForm(tableForm);
		thisClass.setEmployee(employee);
		// Order matters: the control needs the shell as its parent, and createControl reads device
		// values through ocx.
		thisClass.createSShell();
		thisClass.createActivex();
		thisClass.createControl();
		
		OS.SetWindowPos(thisClass.sShell.handle, -1,200, 60, 735, 610, 0);
		thisClass.sShell.open();

		while (!thisClass.sShell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}

	/**
	 * This method initializes sShell
	 */
	
	public  void createSShell() {
	
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.horizontalSpan = 2;
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		
		// The style carries only CLOSE, so no resize or minimise trim is requested.
		sShell = new Shell(SWT.CLOSE);
		sShell.setText("高拍仪");
		sShell.setLayout(gridLayout);
		sShell.setSize(new Point(660, 600));
		// Every close path, including sShell.close() in the capture button, passes through here
		// and shuts the device through the static wrapper.
		sShell.addShellListener(new ShellAdapter() {
			public void shellClosed(ShellEvent e) {
				ocx.CloseScanner();
			}
		});
		
	}


	public void createActivex() {


		ocx =  new LiuOcxJava ();


		ocx.InitOcx(sShell);
		ocx.SetClientSize(720, 520);

		// Registers this window as the listener for control event 1; handleEvent only prints what
		// arrives.
		ocx.addEventListener(1, this);            
	}
	/**
	 * Directory for saved scans: the form's server path, or a default folder.
	 */
	private String getServerPath(EOTTableForm tableForm){
		if(tableForm!=null&&tableForm.getServerPath()!=null){
			return tableForm.getServerPath();
		}
		return "电子档案管理"+File.separator+"default";
	}
	/**
	 * This method initializes Control
	 * 
	 */
	public   void createControl() {		
		Group mygroup  = new Group(sShell,SWT.NONE);
		RowLayout rowLayout = new RowLayout();
		mygroup.setLayout(rowLayout);
		RowData rowdata = new RowData();
		
		
		// Starts preview, then reloads the resolution and scan size lists from the device.
		openbutton = new Button(mygroup,SWT.NONE);
		openbutton.setText("打开设备");
		openbutton.setLayoutData(rowdata);
		openbutton.addSelectionListener(new SelectionAdapter(){    //  @jve:decl-index=0:
		public void widgetSelected(SelectionEvent e) {
				ocx.StartPreview();
				setDeviceVal();
				
			}
		});
		
		stoppreviewbutton = new Button(mygroup,SWT.NONE);
		stoppreviewbutton.setText("关闭设备");
		stoppreviewbutton.setLayoutData(rowdata);
		stoppreviewbutton.addSelectionListener(new SelectionAdapter(){    //  @jve:decl-index=0:
		public void widgetSelected(SelectionEvent e) {
				ocx.StopPreview();		
		}
		});
		
		takepicbutton = new Button(mygroup,SWT.NONE);
		takepicbutton.setText("拍照");
		takepicbutton.setLayoutData(rowdata);
		takepicbutton.addSelectionListener(new SelectionAdapter(){    //  @jve:decl-index=0:
		public void widgetSelected(SelectionEvent e) {			
			// The image name becomes the file name: for example, image name P01 with no form gives
			// 电子档案管理, default, P01.jpg joined by the separator.
			String  pkid = prescription.getImageName();
			String fileDir = getServerPath(tableForm) + File.separator;
			File file = new File(fileDir);
			// A missing folder is created; in an existing folder every plain file is deleted
			// first, so only the new scan remains beside any subfolders.
			if (!file.exists()) {
				file.mkdirs();
			}else{
				File[] listfile = file.listFiles();
				for(File f:listfile){
					if(f.isFile()){
						f.delete();	
					}
				}
			}

			String Path = fileDir+pkid+".jpg";	//File Save Path
			
			// Sets JPEG quality before scanning; the value goes to the control unchanged.
			ocx.SetJPGQ(36);
			if (ocx.QuickScan(Path)){
				ocx.StopPreview();
				// Closing fires shellClosed, which closes the device before the upload starts.
				sShell.close();
				try {
					file = new File(Path);
					// Upload failures are only printed; the user sees no message because the
					// window has already closed.
					UploadUtil.uploadFile(file, tableForm,ClientUserinfo.getInstance().getUser().getEmployeeId());
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}else{
				// Shown when QuickScan returns false, which includes the case where the control
				// lacks that method; the window stays open for another try.
				JOptionPane.showMessageDialog(null, "扫描失败");
			}
		}
		});
		
	
		propertybutton = new Button(mygroup,SWT.NONE);
		propertybutton.setText("视频属性");
		propertybutton.setLayoutData(rowdata);
		propertybutton.addSelectionListener(new SelectionAdapter(){    //  @jve:decl-index=0:
		public void widgetSelected(SelectionEvent e) {
				ocx.Property();
			
		}
		});
		
		changeresolution = new Combo(mygroup ,SWT.READ_ONLY);
		changeresolution.setLayoutData(rowdata);
 
		
		changescansize = new Combo(mygroup ,SWT.READ_ONLY);
		changescansize.setLayoutData(rowdata);

		changerotate = new Combo(mygroup ,SWT.READ_ONLY);
		changerotate.setLayoutData(rowdata);
		// SetVideoRotate receives the combo index, not the label, so list order decides the value:
		// choosing "270°" sends 2.
		changerotate.add("0°");
		changerotate.add("90°");
		changerotate.add("270°");
		changerotate.add("180°");
		changerotate.select(0);
		changerotate.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event)
			{
				int  num = changerotate.getItemCount();
				int index = changerotate.getSelectionIndex();
				if(index < num)
					ocx.SetVideoRotate(index);

			}
		});

		changecolor = new Combo(mygroup ,SWT.READ_ONLY);
		changecolor.setLayoutData(rowdata);
		// 彩色, 灰度 and 黑白 map to indices 0, 1 and 2, which go to SetVideoColor.
		changecolor.add("彩色");
		changecolor.add("灰度");
		changecolor.add("黑白");
		changecolor.select(0);
		changecolor.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event)
			{
				int  num = changecolor.getItemCount();
				int index = changecolor.getSelectionIndex();
				if(index < num)
					ocx.SetVideoColor(index);

			}
		});

		changethresvalue = new Combo(mygroup ,SWT.READ_ONLY);
		changethresvalue.setLayoutData(rowdata);
		// The list has 256 entries, "0" to "255", so the selected index equals the threshold
		// value. It starts at 128 in the list, but SetThresVal is called only after the user
		// changes the selection.
		for(Integer i=0; i<256; i++)
			changethresvalue.add(i.toString());
		changethresvalue.select(128);
		changethresvalue.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event)
			{
				int  num = changethresvalue.getItemCount();
				int index = changethresvalue.getSelectionIndex();
				if(index < num)
					ocx.SetThresVal(index);
			}
		});

		// Fills the device-driven combos once while the window is built; the open button repeats
		// this after preview starts.
		setDeviceVal();
	}
	
	/**
	 * Fills the resolution and scan size lists from the device.
	 */
	public void setDeviceVal()
	{
		int i = 0;
		int num = ocx.GetResolutionCount();
		int selindex = 0;
		// The width of entry 0 sets the initial selection; for widths 640, 1280 and 640, index 2
		// is selected, because the last entry with a matching width wins.
		int width = ocx.GetResolutionWidth(0);
		changeresolution.removeAll();
 
		// A positive count lists each resolution as WxH read from the device. A count of zero,
		// which is also the result when the method is missing, falls back to five fixed labels and
		// applies index 0.
		if(num > 0)
		{
 
		for(i = 0; i < num; i++)
		{
 
			Integer w,h;
			w = ocx.GetResolutionWidth(i);
			h = ocx.GetResolutionHeight(i);
			String str =  w.toString() + "x" + h.toString();  
			changeresolution.add(str);
			if(w == width) 
				selindex = i;

		}
		changeresolution.select(selindex);

		} 
		else
		{

			//To be improved  Read back resolution value 
			changeresolution.add("2048x1536");
			changeresolution.add("1280x1024");
			changeresolution.add("1024x768");
			changeresolution.add("800x600");
			changeresolution.add("640x480");
			changeresolution.select(0);
			ocx.SetResolution(0);
		}

		changeresolution.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event)
			{
				int  num = changeresolution.getItemCount();
				int index = changeresolution.getSelectionIndex();
				if(index < num)
					ocx.SetResolution(index);

			}
		});


		changescansize.removeAll(); // initialization 
 
		int num1 =  ocx.GetScanSizeCount();
		// A count of exactly 8 gives nine labels including A3; any other count, zero included,
		// gives eight labels without A3. The chosen index goes to SetScanSize unchanged.
		if(num1 == 8)
		{
			changescansize.add("All");
			changescansize.add("A3");
			changescansize.add("A4");
			changescansize.add("A5");
			changescansize.add("A6");
			changescansize.add("A7");
			changescansize.add("名片");
			changescansize.add("身份证");
			changescansize.add("自定义");
			changescansize.select(0);
		}
		else
		{

			changescansize.add("All");
			changescansize.add("A4");
			changescansize.add("A5");
			changescansize.add("A6");
			changescansize.add("A7");
			changescansize.add("名片");
			changescansize.add("身份证");
			changescansize.add("自定义");
			changescansize.select(0);
		}

		changescansize.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event)
			{
				int  num = changescansize.getItemCount();
				int index = changescansize.getSelectionIndex();
				if(index < num)
					ocx.SetScanSize(index);

			}
		});




	}
	public Prescription getPrescription() {
		return prescription;
	}

	public void setPrescription(Prescription prescription) {
		this.prescription = prescription;
	}

	public EOTTableForm getTableForm() {
		return tableForm;
	}

	public void setTableForm(EOTTableForm tableForm) {
		this.tableForm = tableForm;
	}
	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	/**
	 * Prints each event from the registered control event id; nothing else reacts to it.
	 */
	public  void handleEvent(OleEvent event) {
		System.out.println(event);		
	}
	
}
