/*
 * Builds an SWT window that hosts the control through LiuOcxJava, with buttons for open, preview,
 * photo and properties plus combos for device settings. The constructor runs window setup on the
 * display thread with syncExec, then pumps events until the shell is disposed, so the constructor
 * does not return while the window is open. The open button starts preview and fills the
 * resolution and scan-size combos from values the control reports. Each combo selection sends its
 * position to the control as an index. Closing the shell stops preview and then closes the device.
 */
package com.meldavan.scm.retail.driver;

import com.meldavan.scm.retail.base.prescription.domain.Prescription;

import java.awt.GridLayout;
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class OpenLTWnd {

	public Shell sShell = null;
	private Button openbutton = null;
	private Button startpreviewbutton = null;
	private Button stoppreviewbutton = null;
	private Button takepicbutton = null;
	private Button propertybutton = null;
	private Combo changeresolution = null;
	private Combo changescansize = null;
	private Combo changerotate = null;
	private Combo changecolor = null;
	private Combo changethresvalue = null;
	private String fileDir;
	private String fileName;

	/**
	 * Static, so every window shares one wrapper, and each createActivex call replaces it.
	 */
	private static LiuOcxJava ocx;
	private String allfile = null;
	private Prescription prescription;
	private int row;

	public OpenLTWnd(Prescription prescription) {
		this.prescription = prescription;
		
		this.row = row;
		fileDir = "C:" + File.separator + "EOT" + File.separator
				+ "prescription" + File.separator + File.separator;

		Display display = Display.getDefault();

		// syncExec waits until setup finishes, so sShell is assigned before the loop below reads
		// it.
		display.syncExec(new SetupRunnable());

		// Block until the window is closed
		while (!sShell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	class SetupRunnable implements Runnable {
		public void run() {
			// The order is required: the control needs the shell as its parent, and the buttons
			// and combos are added to the shell after the control.
			createSShell();
			createActivex();
			createControl();
			sShell.open();
		}
	}

	public void createSShell() {
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);		
        gridData.horizontalSpan = 2;
		GridLayout gridLayout = new GridLayout();
		sShell = new Shell();
		sShell.setText("OpenLTWnd");
		sShell.pack();

		// This listener is the only place where the device is stopped and closed.
		sShell.addShellListener(new ShellCloseListener());
	}

	public void createActivex() {

		ocx = new LiuOcxJava();

		ocx.InitOcx(sShell);
		
		// SetClientSize resizes the same frame right afterwards, so the final size is 640x480.
		ocx.SetFrameSize(850, 600);

		ocx.SetClientSize(640, 480);
	}

	class ShellCloseListener extends ShellAdapter {
		public void shellClosed(ShellEvent e) {
			// Preview is stopped before the device is closed.
			ocx.StopPreview();
			ocx.CloseScanner();
		}
	}

	class OpenDeviceListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			// The open button calls StartPreview rather than OpenScanner, then queries the control
			// to fill the combos.
			ocx.StartPreview();
			setDeviceVal();
		}
	}



	class StartPreviewListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			ocx.StartPreview();
		}
	}

	class StopPreviewListener extends SelectionAdapter {

		public void widgetSelected(SelectionEvent e) {
			ocx.StopPreview();
		}

	}

	class TakePicListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {

			try{				
				// The file is created before scanning. If creation throws IOException, a Swing
				// error dialog is shown and no scan is attempted.
				FileUtil.createFile(fileName);
			}catch(IOException ioe){
				JOptionPane.showMessageDialog(null,
						"文件夹出错:" + ioe.getMessage(), "错误",
						JOptionPane.ERROR_MESSAGE);
				return;
			}

			// JPEG quality 36 is applied before every scan.
			ocx.SetJPGQ(36);

			// A true result from QuickScan shows the information box; false shows an error box on
			// this shell.
			if(ocx.QuickScan(fileName)){
				createDateView();
			}
			else
			{
				MessageBox messageBox = new MessageBox(sShell, SWT.ICON_ERROR | SWT.OK);
				messageBox.setText("错误");
				messageBox.setMessage("扫描失败");
				messageBox.open();
			}

		}
	}

	class PropertyListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			ocx.Property();
		}
	}

	class RotateListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent event) {
			int num = changerotate.getItemCount();
			int index = changerotate.getSelectionIndex();
			if (index >= num){
				return;
			}
			// Passes the combo position, not the angle, so the label order set in createControl
			// decides the meaning.
			ocx.SetVideoRotate(index);
		}
	}

	class ColorListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent event) {
			int num = changecolor.getItemCount();
			int index = changecolor.getSelectionIndex();
			if (index >= num){
				return;
			}
			// Positions 0, 1 and 2 correspond to colour, gray and mono, matching the order
			// SetVideoColor documents.
			ocx.SetVideoColor(index);
		}
	}

	class ThresholdListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent event) {
			int num = changethresvalue.getItemCount();
			int index = changethresvalue.getSelectionIndex();
			if (index >= num){
				return;
			}
			// The items are the numbers 0 to 255 in order, so the position equals the threshold
			// value; for example, position 128 sends 128.
			ocx.SetThresVal(index);
		}
	}

	class ResolutionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent event) {
			int num = changeresolution.getItemCount();
			int index = changeresolution.getSelectionIndex();
			if (index >= num){				
				return;
			}
			ocx.SetResolution(index);
		}
	}

	class ScanSizeListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent event) {
			int num = changescansize.getItemCount();
			int index = changescansize.getSelectionIndex();
			if (index >= num){
				return;
			}
			// The meaning of an index depends on which list setDeviceVal built. With a count of 8,
			// index 2 is A4; otherwise index 2 is A5.
			ocx.SetScanSize(index);
		}
	}

	public void createControl() {
        Group mygroup = new Group(sShell, SWT.NONE);
	    RowLayout rowLayout = new RowLayout();
        mygroup.setLayout(rowLayout);
        RowData rowdata = new RowData();
        openbutton = new Button(mygroup, SWT.NONE);
        openbutton.setText("打开设备");	
        openbutton.setLayoutData(rowdata);
        openbutton.addSelectionListener(new OpenDeviceListener());

        startpreviewbutton = new Button(mygroup, SWT.NONE);
        startpreviewbutton.setText("开始预览");
        startpreviewbutton.setLayoutData(rowdata);
        startpreviewbutton.addSelectionListener(new StartPreviewListener());

        stoppreviewbutton = new Button(mygroup, SWT.NONE);
        stoppreviewbutton.setText("停止预览");
        stoppreviewbutton.setLayoutData(rowdata);

        stoppreviewbutton.addSelectionListener(new StopPreviewListener());

        takepicbutton = new Button(mygroup, SWT.NONE);
        takepicbutton.setText("拍照");
        takepicbutton.setLayoutData(rowdata);
        takepicbutton.addSelectionListener(new TakePicListener());        

        propertybutton = new Button(mygroup, SWT.NONE);
        propertybutton.setText("视频属性");
        propertybutton.setLayoutData(rowdata);

        propertybutton.addSelectionListener(new PropertyListener());

        changeresolution = new Combo(mygroup, SWT.READ_ONLY);
        changeresolution.setLayoutData(rowdata);

        changescansize = new Combo(mygroup, SWT.READ_ONLY);
        changescansize.setLayoutData(rowdata);

        changerotate = new Combo(mygroup, SWT.READ_ONLY);
        changerotate.setLayoutData(rowdata);
        // Labels are added in the order 0°, 90°, 270°, 180°, and their positions 0 to 3 are what
        // get sent to SetVideoRotate.
        changerotate.add("0°");
        changerotate.add("90°");
        changerotate.add("270°");
        changerotate.add("180°");
        changerotate.select(0);

        changerotate.addSelectionListener(new RotateListener());


        changecolor = new Combo(mygroup, SWT.READ_ONLY);
        changecolor.setLayoutData(rowdata);
        changecolor.add("彩色");
        changecolor.add("灰度");
        changecolor.add("黑白");
        changecolor.select(0);

        changecolor.addSelectionListener(new ColorListener());

        changethresvalue = new Combo(mygroup, SWT.READ_ONLY);
        changethresvalue.setLayoutData(rowdata);
        Integer i = 0;
        // Adds 256 items, "0" through "255".
        for (i = 0; i < 256; i++) {
            changethresvalue.add(i.toString());
        }
        // select does not fire selection listeners, so the control receives 128 only after the
        // user picks a value.
        changethresvalue.select(128);
        changethresvalue.addSelectionListener(new ThresholdListener());
	}


	private String getJpgFileName() throws Exception {
		StringBuffer fileName = new StringBuffer();

		fileName.append("").append("_prescription").append(".jpg");
		return fileName.toString();
	}

	public void createDateView() {
		String filegroupid = "";

		MessageBox messageBox = new MessageBox(sShell, SWT.ICON_INFORMATION | SWT.OK);
		messageBox.setText("提示");
		messageBox.setMessage("上传处方成功");
		messageBox.open();
	}

	public void setDeviceVal() {
		int i;
		int num;
		int w, h;
		int selindex = 0;
		int width = 0;

		num = ocx.GetResolutionCount();
		// Reference width taken from index 0 of the control's resolution list.
		width = ocx.GetResolutionWidth(0);
		w = 0;
		h = 0;
		changeresolution.removeAll();
		for (i = 0; i < num; i++) {
			w = ocx.GetResolutionWidth(i);
			h = ocx.GetResolutionHeight(i);
			Integer c = w, b = h;
			String resolution = c.toString() + "x" + b.toString();
			changeresolution.add(resolution);
			// Picks the last entry whose width equals the reference width. For widths 1600, 640,
			// 1600, selindex ends as 2; with zero entries it stays 0.
			if (w == width) {
				selindex = i;
			}
		}
		changeresolution.select(selindex);

		changeresolution.addSelectionListener(new ResolutionListener());

		changescansize.removeAll();
		num = ocx.GetScanSizeCount();
		// A count of 8 produces nine entries that include A3. Any other count produces eight
		// entries without A3. In both cases "All" is preselected.
		if (8 == num) {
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
		} else {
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
		changescansize.addSelectionListener(new ScanSizeListener());
	}	

	public static void main(String[] args) {
	}

}
