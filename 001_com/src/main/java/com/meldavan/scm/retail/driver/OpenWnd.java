/*
 * Runs a Swing window for photographing a prescription through a native capture library reached
 * via VideoInput.INSTANCE. The constructor derives a per-prescription save folder and builds
 * absolutely positioned controls. Once the frame opens, windowOpened creates the capture handle,
 * binds the preview canvas, lists devices and opens a default one through openDevice. The item and
 * action listeners then pass each control change to the native side using the shared m_videoInput
 * and m_deviceIndex, and the capture button writes a JPEG into the folder. Closing the frame
 * disposes it, and windowClosed stops the devices and releases the handle, so the handle is valid
 * only between those two events.
 */
package com.meldavan.scm.retail.driver;

import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.WString;

import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class OpenWnd  implements WindowListener,ItemListener,ActionListener{
	/**
	 * Native window id of the preview canvas, taken in windowOpened and handed to SetPreviewWindow
	 * so the library draws into it.
	 */
	private int   m_prevWnd;
	
	/**
	 * Handle returned by CreateVideoInput; it is the first argument of every native call and is
	 * released in windowClosed.
	 */
	private int   m_videoInput;
	
	private int   m_deviceCount;
	/**
	 * Index of the currently opened device in the device Choice; -1 means none has been opened.
	 */
	private int   m_deviceIndex;
	
	private int   m_formatCount;
	private int   m_formatIndex;
	/**
	 * One remembered format index per device, in the same order as the device Choice, starting at
	 * 0; reopening a device restores the format last picked for it.
	 */
	private ArrayList<Integer> m_formatIndices;

	private JFrame  m_mainFrame;
	private JPanel  m_mainPanel;
	
	private Canvas  m_prevCanvas;
	
	private Choice  m_deviceChoice;
	private Choice  m_formatChoice;
	private Choice  m_colorChoice;
	
	private JButton m_grabButton;
	private JButton m_propButton;
	
	private JButton m_zoomInButton;
	private JButton m_zoomOutButton;
	
	private JButton m_zoomLeftButton;
	private JButton m_zoomUpButton;
	private JButton m_zoomRightButton;
	private JButton m_zoomDownButton;
	
	private JButton m_rolButton;
	private JButton m_rorButton;
	
	private JCheckBox m_prevCheck;
	private JCheckBox m_deskewCheck;
	private JCheckBox m_dskwPrevCheck;
	
	/**
	 * Capture folder for this prescription; it always ends with a separator so a bare file name
	 * can be appended.
	 */
	private String fileDir;
	private int row;
	/**
	 * Full path of the most recent capture target.
	 */
	private String allfile=null;
	public Logger logger = Logger.getLogger(OpenWnd.class);
	private Prescription prescription;
	
	public OpenWnd(Prescription prescription) {
	        super();
	        this.prescription = prescription;
	        // With a prescription id of 42 on Windows this yields C:\EOT\prescription\42\.
	        fileDir="C:"+System.getProperty("file.separator")+"EOT"+System.getProperty("file.separator")+"prescription"+System.getProperty("file.separator")+prescription.getPrescriptionid()+System.getProperty("file.separator");
	        // getInit makes the frame visible before the constructor returns, which is what later
	        // fires windowOpened and the device setup.
	        getInit();
	}

	
	/**
	 * Called only after GrabToFile succeeds; it prints the prescription id to stderr and shows a
	 * success message anchored on the preview canvas.
	 */
	public void createDateView(){
		logger.info("--------------------------------------------------------------------------------------------------------------------------------------------------------createDateView");
		String filegroupid= this.prescription.getPrescriptionid()+"";
		System.err.println(">>>>>>>>>>>>"+filegroupid);
		JOptionPane.showMessageDialog(this.m_prevCanvas, "上传处方成功", "提示",
				JOptionPane.INFORMATION_MESSAGE);
	}
	
	// 初始化界面
	public void getInit() {
		Dimension windowSize = new Dimension( 640, 480 );
		String    windowText = "处方扫描";

		Dimension scrnSize = new Dimension();
		Point     windowPoint = new Point();

		scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the fixed 640x480 frame; on a 1920x1080 screen the frame goes to (640, 300).
		windowPoint.x = (scrnSize.width - windowSize.width) / 2;
		windowPoint.y = (scrnSize.height - windowSize.height) / 2;

		m_mainFrame = new JFrame(windowText);
		m_mainFrame.addWindowListener(this);
		m_mainFrame.setSize(windowSize);
		m_mainFrame.setLocation(windowPoint);
		m_mainFrame.setResizable(false);
		
		m_mainPanel = new JPanel();
		
		// set absolute layout
		m_mainPanel.setLayout(null);
		m_mainPanel.setVisible(true);

		// An AWT Canvas is a heavyweight component, so it gets its own native window that the
		// capture library can render the 320x240 preview into.
		m_prevCanvas = new Canvas();
		m_prevCanvas.setLocation(15, 15);
		m_prevCanvas.setSize(320, 240);
		m_prevCanvas.setBackground(Color.black);
		m_prevCanvas.setFocusable(true);
		m_prevCanvas.setVisible(true);
		
		m_deviceChoice = new Choice();
		m_deviceChoice.setLocation(15, 260);
		m_deviceChoice.setSize(120, 21);
		m_deviceChoice.addItemListener(this);
		m_deviceChoice.setVisible(true);
		
		m_formatChoice = new Choice();
		m_formatChoice.setLocation(140, 260);
		m_formatChoice.setSize(120, 21);
		m_formatChoice.addItemListener(this);
		m_formatChoice.setVisible(true);
		
		m_propButton = new JButton("属性");
		m_propButton.setLocation(265, 260);
		m_propButton.setSize(60, 21);
		m_propButton.addActionListener(this);
		m_propButton.setVisible(true);
		
		m_colorChoice = new Choice();
		m_colorChoice.setLocation(15, 286);
		m_colorChoice.setSize(120, 21);
		m_colorChoice.addItemListener(this);
		// The item order fixes the colour-mode numbers: Color is 0, Grayscale 1, Blackwhite 2.
		// These indices go straight to SetColorMode and come back from GetColorMode.
		m_colorChoice.addItem("Color");
		m_colorChoice.addItem("Grayscale");
		m_colorChoice.addItem("Blackwhite");
		m_colorChoice.setVisible(true);
		
		m_prevCheck = new JCheckBox("颜色预览");
		m_prevCheck.setLocation(140, 286);
		m_prevCheck.setSize(120, 21);
		m_prevCheck.addItemListener(this);
		m_prevCheck.setVisible(true);
		
		m_grabButton = new JButton("拍摄");
		m_grabButton.setLocation(265, 286);
		m_grabButton.setSize(60, 21);
		m_grabButton.addActionListener(this);
		m_grabButton.setVisible(true);
		
		m_deskewCheck = new JCheckBox("倾斜校正");
		m_deskewCheck.setLocation(15, 312);
		m_deskewCheck.setSize(120, 21);
		m_deskewCheck.addItemListener(this);
		m_deskewCheck.setVisible(true);
		
		m_dskwPrevCheck = new JCheckBox("校正预览");
		m_dskwPrevCheck.setLocation(140, 312);
		m_dskwPrevCheck.setSize(120, 21);
		m_dskwPrevCheck.addItemListener(this);
		m_dskwPrevCheck.setVisible(true);
		
		m_zoomInButton = new JButton("镜头拉近");
		m_zoomInButton.setLocation(340, 15);
		m_zoomInButton.setSize(96, 21);
		m_zoomInButton.addActionListener(this);
		m_zoomInButton.setVisible(true);
		
		m_zoomOutButton = new JButton("镜头拉远");
		m_zoomOutButton.setLocation(340, 41);
		m_zoomOutButton.setSize(96, 21);
		m_zoomOutButton.addActionListener(this);
		m_zoomOutButton.setVisible(true);

		m_zoomUpButton = new JButton("镜头前移");
		m_zoomUpButton.setLocation(340, 82);
		m_zoomUpButton.setSize(96, 21);
		m_zoomUpButton.addActionListener(this);
		m_zoomUpButton.setVisible(true);
		
		m_zoomDownButton = new JButton("镜头后移");
		m_zoomDownButton.setLocation(340, 108);
		m_zoomDownButton.setSize(96, 21);
		m_zoomDownButton.addActionListener(this);
		m_zoomDownButton.setVisible(true);
		
		m_zoomLeftButton = new JButton("镜头左移");
		m_zoomLeftButton.setLocation(340, 134);
		m_zoomLeftButton.setSize(96, 21);
		m_zoomLeftButton.addActionListener(this);
		m_zoomLeftButton.setVisible(true);
		
		m_zoomRightButton = new JButton("镜头右移");
		m_zoomRightButton.setLocation(340, 160);
		m_zoomRightButton.setSize(96, 21);
		m_zoomRightButton.addActionListener(this);
		m_zoomRightButton.setVisible(true);

		m_rolButton = new JButton("镜头左转");
		m_rolButton.setLocation(340, 201);
		m_rolButton.setSize(96, 21);
		m_rolButton.addActionListener(this);
		m_rolButton.setVisible(true);
		
		m_rorButton = new JButton("镜头右转");
		m_rorButton.setLocation(340, 227);
		m_rorButton.setSize(96, 21);
		m_rorButton.addActionListener(this);
		m_rorButton.setVisible(true);

		m_mainPanel.add(m_prevCanvas);
		m_mainPanel.add(m_deviceChoice);
		m_mainPanel.add(m_formatChoice);
		m_mainPanel.add(m_propButton);
		m_mainPanel.add(m_colorChoice);
		m_mainPanel.add(m_prevCheck);
		m_mainPanel.add(m_grabButton);
		m_mainPanel.add(m_deskewCheck);
		m_mainPanel.add(m_dskwPrevCheck);
		m_mainPanel.add(m_zoomInButton);
		m_mainPanel.add(m_zoomOutButton);
		m_mainPanel.add(m_zoomUpButton);
		m_mainPanel.add(m_zoomDownButton);
		m_mainPanel.add(m_zoomLeftButton);
		m_mainPanel.add(m_zoomRightButton);
		m_mainPanel.add(m_rolButton);
		m_mainPanel.add(m_rorButton);

		m_mainFrame.add(m_mainPanel);
		
		// Showing the frame triggers windowOpened, where the canvas is displayable and can be
		// bound to the native preview.
		m_mainFrame.setVisible(true);
	}
	
	
	// open the device by selection
	protected boolean openDevice(int deviceIndex)
	{
		m_deviceIndex = deviceIndex;
		// Requires windowOpened to have built m_formatIndices and deviceIndex to be within it;
		// otherwise get throws.
		m_formatIndex = m_formatIndices.get(m_deviceIndex);

		// select the added device choice
		m_deviceChoice.select(m_deviceIndex);
		
		// open a device etc.
		boolean ret = true;
		
		// Non-short-circuit &= runs all three native steps even if one fails; ret ends false if
		// any step reported failure.
		ret &= VideoInput.INSTANCE.OpenDevice(m_videoInput, m_deviceIndex);
		ret &= VideoInput.INSTANCE.SetDeviceFormatIndex(m_videoInput, m_deviceIndex, m_formatIndex);
		ret &= VideoInput.INSTANCE.StartPlayDevice(m_videoInput, m_deviceIndex);
		
		// refresh format when down selection
		m_formatCount = VideoInput.INSTANCE.GetDeviceFormatCount(m_videoInput, m_deviceIndex);

		// The format list is rebuilt on every open because each device reports its own formats.
		m_formatChoice.removeAll();
		for ( int i = 0; i < m_formatCount; i++ )
		{
			// The buffer is zeroed and twice the length passed to the native call, so a null
			// terminator is always present even if nothing is written.
			Pointer dev = new Memory(2048);
			dev.setMemory(0, 2048, (byte)0);

			VideoInput.INSTANCE.GetDeviceFormatName(m_videoInput, m_deviceIndex, i, dev, 1024);

			// Reads the buffer as a null-terminated wide-character string.
			String deviceFormat0 = dev.getString( 0, true );
			m_formatChoice.add(deviceFormat0);
		}
		// The remembered index is selected only if the freshly listed formats reach that far;
		// otherwise the Choice keeps its default selection.
		if ( m_formatIndex < m_formatCount )
		{
			m_formatChoice.select(m_formatIndex);
		}
		
		// refresh color/gray/blackwhite
		int colorMode = VideoInput.INSTANCE.GetColorMode(m_videoInput);
		// Relies on the native colour mode matching the Choice item order set up in getInit.
		m_colorChoice.select(colorMode);
		// refresh deskew
		boolean deskew = VideoInput.INSTANCE.GetDeviceDeskew(m_videoInput, m_deviceIndex);
		m_deskewCheck.setSelected(deskew);
		
		return ret;
	}
	
	// close the device by selection
	protected boolean closeDevice(int deviceIndex)
	{
		m_deviceIndex = -1;
		
		boolean ret = true;
		
		ret &= VideoInput.INSTANCE.StopPlayDevice(m_videoInput, m_deviceIndex);
		ret &= VideoInput.INSTANCE.CloseDevice(m_videoInput, m_deviceIndex);

		return ret;
	}
	
	@Override
	public void windowClosing(WindowEvent arg0) {
		// dispose leads to windowClosed, where the native devices and handle are released.
		m_mainFrame.dispose();
	}

	@Override
	public void windowClosed(WindowEvent arg0) {
		
		// Attempts a close for every listed device, not only the one that was opened.
		for ( int i=0; i<m_deviceCount; i++ )
		{
			closeDevice(i);
		}
		
		// Detaches the preview window before the handle is released.
		VideoInput.INSTANCE.SetPreviewWindow(m_videoInput, 0);
		VideoInput.INSTANCE.ReleaseVideoInput(m_videoInput);
	}

	@Override
	public void windowOpened(WindowEvent arg0) {

		// Load camera driver
		
        String deviceName = "[1a3c:";
		
		// Done here and not in getInit because JNA can return a component id only once the
		// component is displayable.
		m_prevWnd = (int) Native.getComponentID(m_prevCanvas);
		
		m_videoInput = VideoInput.INSTANCE.CreateVideoInput();

		m_deviceCount = VideoInput.INSTANCE.GetDeviceCount(m_videoInput);

		// Resets device state so a fresh device list starts with nothing opened.
		m_deviceIndex = -1;
		m_formatCount = 0;
		m_formatIndex = 0;

		VideoInput.INSTANCE.SetPreviewWindow(m_videoInput, m_prevWnd);

		m_deviceChoice.removeAll();
		// Filled in step with the device Choice so both lists share indices.
		m_formatIndices = new ArrayList<Integer>();

		for ( int i = 0; i < m_deviceCount; i++ )
		{
			Pointer dev = new Memory(2048);
			dev.setMemory(0, 2048, (byte)0);

			VideoInput.INSTANCE.GetDeviceName(m_videoInput, i, dev, 1024);

			String deviceName0 = dev.getString( 0, true );
			m_deviceChoice.add(deviceName0);
			
			// Picks the default device by this name marker; the loop keeps going, so the last
			// matching device wins, and if none matches no device is opened.
			if ( deviceName0.contains(deviceName) )
				m_deviceIndex = i;

			m_formatIndices.add(0);
		}
		
		// open the default select device
		if ( m_deviceIndex >= 0 )
		{
			openDevice(m_deviceIndex);
		}
	}

	@Override
	public void windowActivated(WindowEvent arg0) {
	}

	@Override
	public void windowDeactivated(WindowEvent arg0) {
	}

	@Override
	public void windowDeiconified(WindowEvent arg0) {
	}

	@Override
	public void windowIconified(WindowEvent arg0) {
	}

	@Override
	public void itemStateChanged(ItemEvent arg0) {
		Object source = arg0.getSource();
		
		if ( source == m_deviceChoice )
		{
			// openDevice calls select on this same Choice, but a programmatic select in AWT does
			// not raise an ItemEvent, so this does not recurse.
			openDevice(m_deviceChoice.getSelectedIndex());
		}
		else if ( source == m_formatChoice )
		{
			// store the device/format selection for open
			m_formatIndex = m_formatChoice.getSelectedIndex();
			// Assumes a device has been opened so m_deviceIndex is a valid list position.
			m_formatIndices.set( m_deviceIndex, m_formatIndex );
			
			VideoInput.INSTANCE.SetDeviceFormatIndex(m_videoInput, m_deviceIndex, m_formatIndex);
		}
		else if ( source == m_colorChoice )
		{
			int colorMode = m_colorChoice.getSelectedIndex();
			// The selected index is the colour-mode number described at the Choice setup.
			VideoInput.INSTANCE.SetColorMode(m_videoInput, colorMode);
		}
		else if ( source == m_prevCheck )
		{
			VideoInput.INSTANCE.SetColorPreview(m_videoInput, m_prevCheck.isSelected());
		}
		else if ( source == m_deskewCheck )
		{
			VideoInput.INSTANCE.SetDeviceDeskew(m_videoInput, m_deviceIndex, m_deskewCheck.isSelected());
		}
		else if ( source == m_dskwPrevCheck )
		{
			VideoInput.INSTANCE.SetDeskewPreview(m_videoInput, m_dskwPrevCheck.isSelected());
		}
	}
	
	
	/**
	 * 创建拍摄文件名称
	 * 
	 * @return fileName 文件名称
	 */
	private String getJpgFileName() throws Exception {
		StringBuffer fileName = new StringBuffer();
			// For prescription id 42 this produces 42_prescription.jpg.
			fileName.append(this.prescription.getPrescriptionid()).append("_prescription");
		fileName.append(".jpg");
		return fileName.toString();
	}
	

	@Override
	public void actionPerformed(ActionEvent arg0) {
		Object source = arg0.getSource();
		
		if ( source == m_grabButton )
		{
			try {
				logger.info("------------------------------------------------------------------------------------------------------拍摄");
				// Any IOException while preparing the folder aborts the capture with an error
				// dialog.
				FileUtil.createFile(fileDir);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(m_prevCanvas, "文件夹出错:"+e.getMessage(), "错误", JOptionPane.ERROR_MESSAGE);
				return;
			}
			// The dialog is never shown; it only carries the directory and file set below, which
			// are read back unchanged as the save path.
			FileDialog dialog = new FileDialog(m_mainFrame);
			dialog.setDirectory(fileDir);
			logger.info("----------------------------------------------------------------------------------------------------------设置固定保存路径"+fileDir);
			dialog.setMode(FileDialog.LOAD);
			dialog.setVisible(false);
			try {
				dialog.setFile(getJpgFileName());
			} catch (Exception e) {
				JOptionPane.showMessageDialog(m_prevCanvas, "创建图片名称出现异常:"+e.getMessage(), "错误", JOptionPane.ERROR_MESSAGE);
				logger.info("------------------------------------------------------------------------------------------------------创建图片名称出现异常");
				return;
			}
			// This local fileDir hides the field and holds the directory read back from the
			// dialog.
			String fileDir = dialog.getDirectory();
			String fileName = dialog.getFile();
			allfile=fileDir+fileName;
			// The path is passed as a wide string so non-ASCII folder names reach the native call
			// intact.
			WString wsz = new WString(allfile);
			if(VideoInput.INSTANCE.GrabToFile(m_videoInput, wsz))createDateView();
			else {
				JOptionPane.showMessageDialog(m_prevCanvas, "拍摄图片名称出现异常.", "错误", JOptionPane.ERROR_MESSAGE);
				logger.info("-------------------------------------------------------------------------------------------------------------------拍摄图片名称出现异常");
			}
		}
		else if ( source == m_propButton )
		{
			VideoInput.INSTANCE.ShowDevicePages(m_videoInput, m_deviceIndex);
		}
		else if ( source == m_zoomInButton )
		{
			// Passes 0.95 for both axes and the zoom-out button passes 1.05, so every click
			// changes the destination rectangle by a fixed step.
			VideoInput.INSTANCE.ZoomDeviceDstRect(m_videoInput, m_deviceIndex, 0.95f, 0.95f);
		}
		else if ( source == m_zoomOutButton )
		{
			VideoInput.INSTANCE.ZoomDeviceDstRect(m_videoInput, m_deviceIndex, 1.05f, 1.05f);
		}
		else if ( source == m_zoomUpButton )
		{
			// Moves the destination rectangle by 0.05 per click; negative y is up and negative x
			// is left in the buttons below.
			VideoInput.INSTANCE.MoveDeviceDstRect(m_videoInput, m_deviceIndex, 0.0f, -0.05f);
		}
		else if ( source == m_zoomDownButton )
		{
			VideoInput.INSTANCE.MoveDeviceDstRect(m_videoInput, m_deviceIndex, 0.0f, 0.05f);
		}
		else if ( source == m_zoomLeftButton )
		{
			VideoInput.INSTANCE.MoveDeviceDstRect(m_videoInput, m_deviceIndex, -0.05f, 0.0f);
		}
		else if ( source == m_zoomRightButton )
		{
			VideoInput.INSTANCE.MoveDeviceDstRect(m_videoInput, m_deviceIndex, 0.05f, 0.0f);
		}
		else if ( source == m_rolButton )
		{
			// Turns 90 degrees left and keeps the angle non-negative: 0 becomes 270 and 180
			// becomes 90.
			int angle = VideoInput.INSTANCE.GetDeviceRotate(m_videoInput, m_deviceIndex);
			if ( angle < 90 )	angle += 360;
			angle -= 90;
			VideoInput.INSTANCE.SetDeviceRotate(m_videoInput, m_deviceIndex, angle);
		}
		else if ( source == m_rorButton )
		{
			// Turns 90 degrees right: 90 becomes 180 and 300 becomes 30.
			int angle = VideoInput.INSTANCE.GetDeviceRotate(m_videoInput, m_deviceIndex);
			if ( angle > 270 )	angle -= 360;
			angle += 90;
			VideoInput.INSTANCE.SetDeviceRotate(m_videoInput, m_deviceIndex, angle);
		}
	}

}
