/*
 * Plain holder for one score row, its numeric id and its key and value strings; tests read and
 * write the high score as decimal text.
 */
package game.database.table.domain;

/**
 * One row of the score table.
 */
public class ScoreDm
{
	private int id;
	private String key;
	private String value;

	public int getId()
	{
		return id;
	}

	public void setId(final int id)
	{
		this.id = id;
	}

	public void setKey(final String key)
	{
		this.key = key;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(final String value)
	{
		this.value = value;
	}
}
