/*
 * One in-memory map serves both directions. For reading, Ready fills it from the file, the Read
 * methods look keys up, and EndReady empties it. For writing, ReadyWrite empties it, the Write
 * methods fill it, and CommitWrite replaces the whole file with it and empties it again. So a
 * write pass must set every key that should survive.
 */
package com.vallenix.Framework;

import com.vallenix.Manager.AppManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A settings file in the app's files folder: UTF-8 text, a key=value line each. Ready/EndReady read it,
 * ReadyWrite/CommitWrite write it whole.
 */
public class TextPref_UTF8
{
	File m_File;
	/**
	 * Insertion order is kept, so CommitWrite writes keys in the order they were first written.
	 */
	Map<String, String> m_Map = new LinkedHashMap<String, String>();

	public TextPref_UTF8(String fileName)
	{
		m_File = new File(AppManager.GetMainContext().getFilesDir(), fileName);
	}

	// A missing file reads as empty: every Read gives its default
	public void Ready()
	{
		m_Map.clear();
		if(!m_File.exists())
			return;

		try(FileInputStream in = new FileInputStream(m_File))
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for(int n; (n = in.read(buf)) > 0; )
				out.write(buf, 0, n);
			for(String line : out.toString("UTF-8").split("\n"))
			{
				// i > 0 skips lines with no '=' or an empty key, and only the first '=' splits:
				// "a=b=c" gives key a, value b=c. A repeated key keeps the later value.
				int i = line.indexOf('=');
				if(i > 0)
					m_Map.put(line.substring(0, i), line.substring(i + 1));
			}
		}
		catch (IOException e)
		{
			// Parsing starts only after the whole file has been read, so on a read error the map
			// stays empty and every Read gives its default.
			e.printStackTrace();
		}
	}

	public void EndReady()
	{
		m_Map.clear();
	}

	public void ReadyWrite()
	{
		m_Map.clear();
	}

	public void CommitWrite()
	{
		StringBuilder sb = new StringBuilder();
		for(Map.Entry<String, String> e : m_Map.entrySet())
			sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');

		// Opening truncates the file, so a key not written in this pass is gone.
		try(FileOutputStream out = new FileOutputStream(m_File))
		{
			out.write(sb.toString().getBytes("UTF-8"));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		m_Map.clear();
	}

	public String ReadString(String key, String def)
	{
		String s = m_Map.get(key);
		return s == null ? def : s;
	}

	// An int may have been written with WriteLong (G does so for m_i점당판돈)
	public int ReadInt(String key, int def)
	{
		String s = m_Map.get(key);
		// Parsed as a long, then cast: a value beyond int range keeps only its low 32 bits, and a
		// non-number throws NumberFormatException.
		return s == null ? def : (int) Long.parseLong(s);
	}

	public long ReadLong(String key, long def)
	{
		String s = m_Map.get(key);
		return s == null ? def : Long.parseLong(s);
	}

	public boolean ReadBoolean(String key, boolean def)
	{
		String s = m_Map.get(key);
		// Only "true", in any case, reads true; any other stored text reads false.
		return s == null ? def : Boolean.parseBoolean(s);
	}

	public void WriteString(String key, String value)
	{
		m_Map.put(key, value);
	}

	public void WriteInt(String key, int value)
	{
		m_Map.put(key, String.valueOf(value));
	}

	public void WriteLong(String key, long value)
	{
		m_Map.put(key, String.valueOf(value));
	}

	public void WriteBoolean(String key, boolean value)
	{
		m_Map.put(key, String.valueOf(value));
	}
}
