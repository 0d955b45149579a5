/*
 * Static state shared across scenes, including the high-score row that MenuScene loads.
 */
package game.objects;

import game.database.table.domain.ScoreDm;

public class StaticDatas
{
	public static ScoreDm scoreDm = null;
	public static int admobLimitCount = 5;
}
