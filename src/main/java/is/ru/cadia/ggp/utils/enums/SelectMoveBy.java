package is.ru.cadia.ggp.utils.enums;

/**
 * How the final move is selected: N, the most visited move; Q, the move with the best average value.
 */
public enum SelectMoveBy {
    N, Q
}
