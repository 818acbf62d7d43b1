/*
 * Combines a shifted left by three with b in the low bits.
 */
package app.lockscreen;

final class BitPacker
{

	static int pack(int a, int b)
	{
		// For example, pack(2, 5) gives 16 | 5 = 21; a b above 7 spills into a's bits.
		return (a << 3) | b;
	}

}
